#!/usr/bin/env bash
# Compile Android resources with (Debian) AAPT1 and prepare AAR classes for javac/kotlinc/Robolectric.
# usage: aapt-res.sh <basedir> <builddir>
set -euo pipefail
BASE=$1; OUT=$2
AARS=$OUT/aars                      # one folder per AAR of target/aar/*.aar (maven-dependency-plugin:copy-dependencies)
GEN=$OUT/generated-sources/aapt
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
mkdir -p "$GEN" "$OUT/classes" "$OUT/test-classes/com/android/tools"

rm -rf "$AARS"; mkdir -p "$AARS"
for a in "$OUT"/aar/*.aar; do
  n=$(basename "$a" .aar); unzip -q -o "$a" -d "$AARS/$n"
done
# AAPT1 compatibility rewrites of the AARs' values XML (they are written for aapt2):
#  - <id name="x"/>                       -> <item type="id" name="x"/>
#  - <attr format="float" name="android:alpha"/> inside styleables -> <attr name="android:alpha"/>
find "$AARS" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
#  - aapt2 accepts forward references to ids created later with @+id; aapt1 does not:
#    declare every id referenced by any AAR/app XML in an extra (lowest-priority) values file
IDS=$OUT/aapt-ids/res/values; mkdir -p "$IDS"
{ echo '<resources>'
  grep -rhoE '"@\+?id/[A-Za-z0-9_.]+"' "$BASE/src/main/res" "$AARS"/*/res 2>/dev/null \
    | sed -E 's#"@\+?id/([^"]+)"#\1#' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/ids.xml"

# a) AAR classes (+ libs/*.jar) -> target/classes, so both kotlinc and javac (and surefire) see them
for j in "$AARS"/*/classes.jar "$AARS"/*/libs/*.jar; do
  [ -f "$j" ] && unzip -q -o "$j" -d "$OUT/classes"
done

# test-only AARs (e.g. androidx.test:monitor from Robolectric): classes -> target/test-classes
for a in "$OUT"/aar-test/*.aar; do
  [ -e "$OUT/aar/$(basename "$a")" ] && continue
  t=$(mktemp -d); unzip -q -o "$a" classes.jar -d "$t" && unzip -q -o "$t/classes.jar" -d "$OUT/test-classes"; rm -rf "$t"
done

# b) resource dirs: app first (highest priority), then every AAR that has resources
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$AARS"/*; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
  fi
  # R classes are needed for every library that has resource symbols
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
RES_ARGS+=(-S "$OUT/aapt-ids/res")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

rm -rf "$GEN"/* "$OUT/resources.ap_"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_"

# c) tell Robolectric where the binary resources are (keys read by DefaultManifestFactory 4.18.1)
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
PROPS
echo "aapt: $(( ${#RES_ARGS[@]} / 2 )) res dirs, ${#PKGS[@]} R packages -> $OUT/resources.ap_"
