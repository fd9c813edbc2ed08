#!/usr/bin/env bash
# Maven initialize phase (exec-maven-plugin), after dependency:copy put the AARs in target/aar:
#  1. unpack each AAR once, patch its res for aapt v1, merge classes.jar (+ libs/*.jar) into target/aar-classes
#  2. aapt v1 (Debian) over src/main/res + every AAR's res -> target/resources.ap_ and R classes for the
#     app's packages ($1, colon-separated) and every AAR's package, compiled into target/r-classes
#  3. test_config.properties for Robolectric
#  4. target/classes := aar-classes + r-classes (fresh every build, so kapt never sees last build's classes)
#  5. target/src/main := src/main/java without the paths still out of the build ($2, whitespace-separated globs)
set -euo pipefail
cd "$(dirname "$0")/.."
APP_PKGS=${1:-}
EXCLUDES=${2:-}
T=target A=target/aar
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# 5. (first) target/src/main := src/main/java without the paths still out of the build
rm -rf $T/src/main && mkdir -p $T/src && cp -a src/main/java $T/src/main
(cd $T/src/main && for g in $EXCLUDES; do rm -rf $g; done)

# 1. AARs (dependency:copy only adds files: an AAR whose version changed leaves its old file behind)
dup=$(ls $A/*.aar | sed -E 's/-[0-9][^-]*(-[^-]+)?\.aar$//' | sort | uniq -d)
[ -z "$dup" ] || { echo "two versions of $dup in $A: run mvn clean" >&2; exit 1; }
# AARs still built on the old support library are rewritten to androidx once (the .jetified stamp marks it)
for f in $A/io.github.scwang90.*.aar $A/com.alibaba.arouter-api-*.aar; do
  if [ -f "$f" ] && [ ! "$f.jetified" -nt "$f" ]; then
    java -cp "$T/jetifier-lib/*" tools/Jetify.java "$f" "$f.tmp" && mv "$f.tmp" "$f" && touch "$f.jetified"
  fi
done
mkdir -p $A/x
for f in $A/*.aar; do
  d=$A/x/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    [ ! -d "$d/res" ] || python3 tools/fix_aar_res.py "$d/res" 29
  fi
done
if [ ! -f $T/aar-classes.stamp ] || [ -n "$(find $A -maxdepth 1 -name '*.aar' -newer $T/aar-classes.stamp)" ]; then
  rm -rf $T/aar-classes; mkdir -p $T/aar-classes
  for j in $A/x/*/classes.jar $A/x/*/libs/*.jar; do
    [ ! -f "$j" ] || unzip -qo "$j" -d $T/aar-classes
  done
  rm -rf $T/aar-classes/META-INF/MANIFEST.MF $T/aar-classes/META-INF/versions $T/aar-classes/module-info.class
  touch $T/aar-classes.stamp
fi

# 2. resources. framework-res.apk is API 29; core's ColorStateListItem styleable names android:lStar (API 31):
#    a tiny extra "android" package declares it with its real id.
if [ ! -f $T/android-ext.apk ]; then
  mkdir -p $T/android-ext/res/values
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $T/android-ext/AndroidManifest.xml
  echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
    > $T/android-ext/res/values/attrs.xml
  aapt package -f -x -M $T/android-ext/AndroidManifest.xml -S $T/android-ext/res -F $T/android-ext.apk
fi
# first -S wins: app res, then ids pinned by hand-committed R.java files, then each AAR's res
res_args=(-S src/main/res) pkgs=$APP_PKGS
[ ! -d src/main/assets ] || res_args+=(-A src/main/assets)
committed=$(grep -rlx --include=R.java 'public final class R {' $T/src/main || true)
if [ -n "$committed" ]; then
  python3 tools/r2public.py $T/public-res src/main/res $committed
  res_args+=(-S $T/public-res)
fi
for d in $A/x/*/; do
  [ ! -d "$d/res" ] || res_args+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -z "$p" ] || pkgs="$pkgs${pkgs:+:}$p"
done
ap=$T/resources.ap_
[ "$(cat $T/r-packages.txt 2>/dev/null)" = "$pkgs $committed" ] || { rm -f $ap; echo "$pkgs $committed" > $T/r-packages.txt; }
if [ ! -f $ap ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml $(ls -d src/main/assets 2>/dev/null) $A $committed -newer $ap -print -quit)" ]; then
  rm -rf $T/generated-sources/r $T/r-classes; mkdir -p $T/generated-sources/r $T/r-classes
  # (grep drops aapt's harmless "ResourceType W ... 0x01010647 ... beyond type entryCount" lines; pipefail keeps its status)
  aapt package -f -m --auto-add-overlay --no-version-vectors --non-constant-id \
    -M src/main/AndroidManifest.xml -I "$FW" -I $T/android-ext.apk "${res_args[@]}" \
    --extra-packages "$pkgs" -J $T/generated-sources/r -F $ap 2>&1 | { grep -v '^ResourceType W' || true; }
  # ~6 s for 55 R classes here, instead of kotlinc and javac parsing ~140 MB of R.java on every build
  javac -nowarn -encoding UTF-8 -d $T/r-classes $(find $T/generated-sources/r -name R.java)
fi

# 3. Robolectric reads this from the test class path (binary resources mode)
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$ap
EOF

# 4.
rm -rf $T/classes && mkdir -p $T/classes && cp -a $T/aar-classes/. $T/r-classes/. $T/classes/
