#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources).
#   android-res.sh BASEDIR TARGET APP_PACKAGE FRAMEWORK_RES_APK AAPT
# 1. unpacks every AAR listed by dependency:build-classpath (target/aar/{main,all}.txt);
#    classes.jar (+ libs/*.jar) go into target/classes (test-only AARs: target/test-classes)
# 2. runs aapt once on app res + all library res -> target/aapt/resources.ap_ and one R.java
#    per library package (target/generated-sources/aapt); the app's own R.java is hand-kept,
#    aapt's version of it is only compared with it
# 3. writes Robolectric's com/android/tools/test_config.properties into target/test-classes
set -euo pipefail
BASE=$1 T=$2 PKG=$3 FW=$4 AAPT=${5:-aapt}
A=$T/aar OUT=$T/aapt GEN=$T/generated-sources/aapt
mkdir -p "$A" "$OUT" "$T/classes" "$T/test-classes"
rm -rf "$GEN" && mkdir -p "$GEN"

tr ':' '\n' < "$A/main.txt" | grep . | sort -u > "$A/main.lst" || true
tr ':' '\n' < "$A/all.txt" | grep . | sort -u > "$A/all.lst" || true

res_dirs=() pkgs=()
while read -r aar; do
  name=$(basename "$aar" .aar)
  d=$A/$name
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d"
    unzip -q -o "$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    dest=$T/classes
    grep -qxF "$aar" "$A/main.lst" || dest=$T/test-classes
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
    done
    rm -rf "$dest/module-info.class" "$dest/META-INF/versions" "$dest/META-INF/MANIFEST.MF"
    # Debian's aapt is Android 10 (API 29): drop library resources for API > 29 and
    # items that name framework attributes it does not know (android:lStar, ...)
    if [ -d "$d/res" ]; then
      find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])([-].*)?$' -exec rm -rf {} +
      { grep -rlE 'android:lStar' "$d/res" || true; } | xargs -r sed -i -E '/android:lStar/d'
      # aapt2-only shorthand <id name="x"/> -> <item name="x" type="id"/>
      { grep -rlE '<id name=' "$d/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g'
    fi
    touch "$d/.done"
  fi
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    res_dirs+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
  fi
done < "$A/all.lst"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -f "$OUT/resources.ap_"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$BASE/src/main/res" "${res_dirs[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" -F "$OUT/resources.ap_" --output-text-symbols "$OUT"

# the app's R.java is hand-kept in src/main/java: keep aapt's copy aside and check the ids
app_r=$GEN/${PKG//.//}/R.java
mv "$app_r" "$OUT/R.java.aapt"
hand=$(find "$BASE/src/main/java" -path "*/${PKG//.//}/R.java" | head -1)
if [ -n "$hand" ]; then
  bad=0
  while read -r type name id; do
    if ! grep -qE "^int $type $name $id\$" "$OUT/R.txt"; then
      echo "android-res.sh: $hand: R.$type.$name=$id but aapt assigned $(grep -E "^int $type $name " "$OUT/R.txt" | awk '{print $4}')" >&2
      bad=1
    fi
  done < <(awk '/static final class/ { t=$5 } /static final int/ { gsub(/[=;]/, " "); print t, $5, $6 }' "$hand")
  [ $bad = 0 ] || { echo "android-res.sh: add the ids to src/main/res/values/public.xml" >&2; exit 1; }
fi

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-res.sh: $(wc -l < "$A/all.lst") AARs, ${#pkgs[@]} library R packages, resources: $OUT/resources.ap_"
