#!/bin/bash
# Run by mvn (generate-sources) after every AAR was copied to target/aars: unpacks them, puts their
# classes into target/classes, links all resources with aapt2 into target/app.ap_ (which Robolectric
# reads) and R.java sources in target/r.
set -eu
cd "$(dirname "$0")/target"
rm -rf aar r flat && mkdir -p aar r flat classes
res=() pkgs=()
for f in aars/*.aar; do
  n=$(basename "$f" .aar) && d=aar/$n
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d classes; done
  [ -d "$d/res" ] && aapt2 compile --dir "$d/res" -o "flat/$n.zip" && res+=(-R "flat/$n.zip")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  # an R class for each library whose code uses one; androidx.lifecycle.runtime.R$id is in src/main/java
  [ "$p" != androidx.lifecycle.runtime ] && unzip -p "$d/classes.jar" | grep -qaF "${p//.//}/R\$" && pkgs+=("$p")
done
rm -rf aars classes/META-INF  # aars: so a changed dependency version leaves no stale copy
aapt2 compile --dir ../src/main/res -o flat/app.zip  # linked last: the app's resources win
aapt2 link -o app.ap_ -I /usr/share/android-framework-res/framework-res.apk --manifest ../src/main/AndroidManifest.xml \
  --java r --auto-add-overlay "${res[@]}" -R flat/app.zip --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
