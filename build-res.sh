#!/usr/bin/env bash
# Puts the AARs' classes on the class path and compiles the app's resources with every AAR's res
# into one resource APK (aapt 10 against Debian's framework-res), generating the R classes.
set -euo pipefail
cd "$(dirname "$0")"
T=$(realpath -m "${1:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# The first commit holds these two R classes itself.
SKIP="androidx.cardview androidx.lifecycle.viewmodel.savedstate"
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
packages="com.zenronix.commonlib:com.daldevel.clean"
resdirs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    if [ -d "$dir/res" ]; then
      # aapt 10 wants ids in values files as items, and no format on attrs of the android namespace.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+") format="[^"]+"#\1#g' \
        -e 's#<attr format="[^"]+" (name="android:[^"]+")#<attr \1#g' {} +
    fi
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  case " $SKIP " in *" $pkg "*) ;; *) [ -s "$dir/R.txt" ] && packages="$packages:$pkg" ;; esac
  [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
done
for aar in $T/test-aars/*.aar; do
  unzip -p "$aar" classes.jar > $T/test-aar.jar && unzip -q -o $T/test-aar.jar -d $T/test-classes
done
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" -A src/main/assets \
  -I $FRAMEWORK -F $T/resources.ap_ -J $T/generated-sources/r --extra-packages "$packages"
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.app.wlanpass
EOF
