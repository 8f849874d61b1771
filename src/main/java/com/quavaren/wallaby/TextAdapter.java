/*
 * A RecyclerView adapter over a list of string arrays: element 0 of each row goes in the first
 * line and element 1, if any, in the second. Taps report the row's current adapter position to the
 * IntConsumer given at construction.
 */
package com.quavaren.wallaby;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.IntConsumer;

/** Rows of a title and an optional second line for a RecyclerView; a tap hands on the position. */
public class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * The caller's list itself is kept, so changes to it must be followed by the matching notify
   * call.
   */
  private final List<String[]> _rows;
  private final IntConsumer _onClick;

  public TextAdapter(List<String[]> rows, IntConsumer onClick) {
    _rows = rows;
    _onClick = onClick;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // ViewHolder is abstract, so an empty anonymous subclass is used.
    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {};
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    String[] row = _rows.get(position);
    ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(row[0]);
    ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(row.length > 1 ? row[1] : null);
    // The position is read at click time, so rows that moved after binding, such as after an
    // insert at 0, still report the right index.
    if (_onClick != null) holder.itemView.setOnClickListener(v -> _onClick.accept(holder.getAdapterPosition()));
  }

  @Override
  public int getItemCount() {
    return _rows.size();
  }
}
