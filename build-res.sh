#!/usr/bin/env bash
# Maven cannot use AARs: this unpacks each AAR's classes onto the class path and builds R and the resource APK
# with Debian's aapt (v1) against Debian's framework-res.apk, then points Robolectric at them.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=(-S src/main/res)
pkgs=com.lxj.xpopup
for aar in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  # aapt v1 rejects some newer syntax: <id> in values, a format on android: attrs in styleables, forward @id refs.
  find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
    -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
    -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' {} +
  find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's/"@id\//"@+id\//g' {} +
  res+=(-S "$d/res")
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" -A src/main/assets -m -J "$T/generated-sources/r" -F "$T/resources.apk" --extra-packages "$pkgs"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=com.tornetec.qcwe
PROPS
