#!/bin/sh
# Unpacks the AAR libraries into target/ (their classes into target/classes) and compiles the
# app's resources with theirs through Debian's aapt into R classes and target/resources.ap_.
set -e
cd target
S=""; P=""
for a in aar/*.aar; do
  d=${a%.aar}; mkdir -p "$d" classes
  (cd "$d" && jar xf "../$(basename "$a")")
  [ -f "$d/classes.jar" ] && (cd classes && jar xf "../$d/classes.jar")
  if [ -d "$d/res" ]; then
    [ -f "$d/res/values/values.xml" ] && sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$d/res/values/values.xml"
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -J generated-sources/r -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $S -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_ --extra-packages "${P#:}"
