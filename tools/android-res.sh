#!/bin/bash
# Run by Maven in generate-sources (exec-maven-plugin), from any directory.
# In:  target/aar-main.txt, target/aar-test.txt  (':'-separated .aar paths in Maven's order,
#      written by maven-dependency-plugin build-classpath), src/main/{AndroidManifest.xml,res,assets}
# Out: each AAR's classes.jar unzipped into target/classes (test-only AARs: target/test-classes)
#      R.java for the app and for every AAR's package -> target/generated-sources/r
#      compiled resources + assets -> target/app.ap_
#      Robolectric's build-system config -> target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
T=$ROOT/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-res.sh: needs 'apt-get install -y aapt android-framework-res'" >&2; exit 1
fi

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

list() { tr ':' '\n' < "$1" | sed '/^$/d'; }
pkg() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -1; }

RES=(-S "$ROOT/src/main/res")   # on a clash the first -S wins: the app, then AARs in Maven's order
PKGS=()
n=0
while read -r aar; do
  n=$((n + 1))
  d=$T/aar/$n-$(basename "$aar" .aar)   # numbered: two AARs can share a file name (runtime-1.1.1.aar)
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  unzip -q -o "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then RES+=(-S "$d/res"); fi
  PKGS+=("$(pkg "$d/AndroidManifest.xml")")
done < <(list "$T/aar-main.txt")

# AARs that only the tests need (androidx.test:monitor, brought by Robolectric): classes only
while read -r aar; do
  n=$((n + 1))
  d=$T/aar/$n-$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -q -o "$aar" classes.jar -d "$d"
  unzip -q -o "$d/classes.jar" -d "$T/test-classes"
done < <(list "$T/aar-test.txt" | grep -vxF -f <(list "$T/aar-main.txt"))

aapt package -f -m --auto-add-overlay \
  -M "$ROOT/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES[@]}" \
  -A "$ROOT/src/main/assets" \
  --extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)" \
  -J "$T/generated-sources/r" \
  -F "$T/app.ap_"

# Robolectric 4.18.1 reads the first, third and fourth key; assets come from the .ap_ (aapt -A)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_resource_apk=$T/app.ap_
android_custom_package=$(pkg "$ROOT/src/main/AndroidManifest.xml")
PROPS
