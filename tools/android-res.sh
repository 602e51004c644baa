#!/usr/bin/env bash
# Build step (run by Maven in generate-sources, after the AARs are copied into target/aar-files):
# unpacks them, puts the AARs' classes on the class path, makes the resource table and every R class with
# Debian's aapt, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

rm -rf "$T/aars" && mkdir -p "$T/aars"
for a in "$T"/aar-files/*.aar; do
  n=$(basename "$a" .aar); mkdir -p "$T/aars/$n" && (cd "$T/aars/$n" && jar xf "$a")
done

res_args=(-S src/main/res)
packages=(com.jz.userimpl com.jz.scaffold)
for d in "$T"/aars/*/; do
  [ -f "$d/classes.jar" ] && (cd "$T/classes" && jar xf "$d/classes.jar")
  for j in "$d"libs/*.jar; do [ -f "$j" ] && (cd "$T/classes" && jar xf "$j"); done
  if [ -d "$d/res" ]; then
    # aapt v1 does not know the <id name="x"/> tag
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && packages+=("$p")
done
rm -rf "$T/classes/META-INF/versions"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  "${res_args[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra"
rm -rf "$T/generated-sources/r/com/jz/pickerview"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.torlanex.jlongg
EOF
