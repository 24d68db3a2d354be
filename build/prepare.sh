#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars: their classes.jar go into target/classes
# (so compiler and tests see them) and their res/ is merged by Debian's aapt, which makes R for
# the app, its module packages and every AAR package, plus ButterKnife's R2 copies.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
# AARs published against android.support.* get their androidx names, as Gradle's jetifier does
if [ ! -f $T/aars/.jetified ]; then
  mvn -B -q -f build/jetifier/pom.xml dependency:build-classpath -Dmdep.outputFile=$PWD/$T/jetifier.cp
  java -cp "$(cat $T/jetifier.cp)" build/jetifier/Jetify.java $T/aars
  touch $T/aars/.jetified
fi
RES="-S src/main/res"
PKGS="com.briralor.module_login:com.briralor.module_driver:com.pridavio.module_carrier:com.albevel.lib_common"
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d=$T/aar-x/$n
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && PKGS="$PKGS:$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $RES \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$PKGS"
for p in com/briralor/module_login com/briralor/module_driver com/pridavio/module_carrier com/briralor/stdriver; do
  sed 's/public final class R {/public final class R2 {/' $T/generated-sources/r/$p/R.java > $T/generated-sources/r/$p/R2.java
done
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.briralor.stdriver
P
