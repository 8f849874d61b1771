package com.quavaren.jacapush;

public final class R {
	private R() {}

	public static final class attr {
		private attr() {}
	}

	public static final class bool {
		private bool() {}
	}

	public static final class color {
		public static final int colorPrimary = 0x7f060034;

		private color() {}
	}

	public static final class dimen {
		private dimen() {}
	}

	public static final class drawable {
		public static final int ic_launcher = 0x7f0800f1;
		public static final int ic_push_notification = 0x7f0800fd;

		private drawable() {}
	}

	public static final class id {
		private id() {}
	}

	public static final class integer {
		private integer() {}
	}

	public static final class layout {
		private layout() {}
	}

	public static final class string {
		public static final int push_notification_channel_description = 0x7f110217;
		public static final int push_notification_channel_id = 0x7f110218;
		public static final int push_notification_channel_name = 0x7f110219;

		private string() {}
	}

	public static final class style {
		private style() {}
	}

	public static final class styleable {
		private styleable() {}
	}
}
