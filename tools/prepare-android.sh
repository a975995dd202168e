#!/bin/bash
# Unpacks the AAR dependencies, makes R with Debian's aapt and writes Robolectric's test config.
# Run by Maven (maven-antrun-plugin) in generate-sources from the project root.
set -euo pipefail
PKG="$1"; FRAMEWORK="$2"
T=target
mkdir -p stubs/main stubs/test $T/aar $T/classes $T/test-classes $T/generated-sources/r $T/generated-test-resources/com/android/tools src/main/assets

unpack() { # $1 = aar file, $2 = classes folder
  local name; name=$(basename "$1" .aar)
  local dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$1" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt v1 rejects these forms that newer library resources use
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
        -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's/"@id\//"@+id\//g' {} +
    fi
    touch "$dir/.done"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
  done
  return 0
}

RES_ARGS=(); PKGS=()
for aar in $T/aar-files/*.aar; do
  unpack "$aar" $T/classes
  name=$(basename "$aar" .aar)
  [ -d "$T/aar/$name/res" ] && RES_ARGS+=(-S "$T/aar/$name/res")
  p=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$T/aar/$name/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
for aar in $T/aar-test-files/*.aar; do
  [ -f "$T/aar-files/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done

EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --extra-packages "$EXTRA" \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J $T/generated-sources/r -F $T/resources.ap_

ROOT=$(pwd)
cat > $T/generated-test-resources/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$ROOT/$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_custom_package=$PKG
PROPS
