#!/usr/bin/env bash
# Android build steps Maven cannot do by itself. Run by exec-maven-plugin in
# generate-sources, after maven-dependency-plugin copied the AARs to
# target/aar/{main,test}/<groupId>.<artifactId>.aar.
#   1. explode each AAR; merge its classes.jar (+ libs/*.jar) into
#      target/classes (main AARs) or target/test-classes (test-only AARs),
#      so that kotlinc, javac and surefire see them with no extra classpath
#      configuration;
#   2. compile src/main/res + the AARs' res with aapt v1 into
#      target/resources.ap_, generating R.java for the app package and for every
#      library package that has resources (--extra-packages);
#   3. write com/android/tools/test_config.properties for Robolectric.
# Needs: aapt, android-framework-res, unzip  (apt-get install aapt android-framework-res unzip)
set -euo pipefail

BASE=${1:?project basedir}
OUT=${2:?build directory}
PKG=${3:?app package}
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk

for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "android-build.sh: '$tool' missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-build.sh: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

EXPLODED=$OUT/aar-exploded
rm -rf "$EXPLODED"

merge_jar() {  # merge_jar <jar> <dest> <unique-name>
  local jar=$1 dest=$2 name=$3 m
  unzip -qo "$jar" -d "$dest"
  # Kotlin module files of different AARs may share a name (core_release...):
  # rename each one at once, prefixed with the AAR's coordinates (kotlinc
  # reads every META-INF/*.kotlin_module of a classpath root, whatever its name).
  for m in $(unzip -Z1 "$jar" | grep '^META-INF/[^/]*\.kotlin_module$' || true); do
    mv "$dest/$m" "$dest/META-INF/${name}__$(basename "$m")"
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
}

RES_DIRS=()
LIB_PKGS=()
for scope in main test; do
  [ "$scope" = main ] && dest=$OUT/classes || dest=$OUT/test-classes
  mkdir -p "$dest"
  for aar in "$OUT"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$EXPLODED/$scope/$name
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && merge_jar "$dir/classes.jar" "$dest" "$name"
    for lib in "$dir"/libs/*.jar; do
      [ -e "$lib" ] && merge_jar "$lib" "$dest" "$name-$(basename "$lib" .jar)"
    done
    if [ "$scope" = main ] && [ -s "$dir/R.txt" ]; then
      LIB_PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
      if [ -d "$dir/res" ]; then
        # aapt v1 does not know aapt2's <id name="x"/> shorthand
        find "$dir/res" -path '*/values*/*.xml' -exec \
          sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
        # Debian's framework-res is API 29: library folders qualified for API 31 and up
        # reference framework resources it lacks (e.g. @android:color/system_neutral1_*).
        rm -rf "$dir"/res/values-v3[1-9]* "$dir"/res/*-v3[1-9]
        RES_DIRS+=(-S "$dir/res")
      fi
    fi
  done
done

# Debian's framework-res.apk is API 29; androidx.core's res references
# android:lStar (API 31). Give aapt a second, tiny "android" package that
# declares it with its real id (android.R.attr.lStar = 0x01010647).
FW_EXTRA=$OUT/aapt/framework-extra
rm -rf "$FW_EXTRA"; mkdir -p "$FW_EXTRA/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$FW_EXTRA/AndroidManifest.xml"
cat > "$FW_EXTRA/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$FW_EXTRA/AndroidManifest.xml" -S "$FW_EXTRA/res" -F "$FW_EXTRA.apk"

GEN=$OUT/generated-sources/aapt
rm -rf "$GEN"; mkdir -p "$GEN"
EXTRA=$(IFS=:; echo "${LIB_PKGS[*]}")
echo "aapt: app res + ${#LIB_PKGS[@]} library packages: $EXTRA"
# (warnings "ResTable_typeSpec entry count inconsistent" / "beyond type
#  entryCount" come from the two "android" packages and are harmless)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_DIRS[@]}" \
  -I "$FRAMEWORK_RES" -I "$FW_EXTRA.apk" \
  -J "$GEN" --extra-packages "$EXTRA" \
  --output-text-symbols "$OUT/aapt" \
  -F "$OUT/resources.ap_" 2>&1 | grep -v '^ResourceType W' || true
[ -f "$GEN/${PKG//.//}/R.java" ] || { echo "aapt failed" >&2; exit 1; }
# The app keeps its own R.java (src/main/java) with the ids pinned in res/values/public.xml;
# only the library packages' R classes are compiled.
rm -f "$GEN/${PKG//.//}/R.java"

CFG=$OUT/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOF
