#!/bin/sh -e
B=build L=build/lib T=/usr/lib/android-sdk/build-tools/debian/aapt2
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve "$L/[artifact]-[revision].[ext]"
npm i --prefix $B @capacitor/android@6.2.2
C=$B/node_modules/@capacitor/android/capacitor/src/main
$T compile --dir $C/res -o $B/cap.zip
$T compile --dir src/main/res -o $B/app.zip
CP=$(ls $L/*.jar | tr '\n' :) P=
for a in $L/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; CP=$CP$d/classes.jar:
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ ! -d $d/res ] || $T compile --dir $d/res -o $d.zip
done
awk '/class/{t=$5} /0x/{n=$4; if(t=="style")gsub("_",".",n); print "com.galneria.app:"t"/"n" = "$6}' src/main/java/com/galneria/app/R.java | tr -d ';' > $B/ids
$T link -o $B/app.apk -I $L/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets \
  --stable-ids $B/ids --java $B/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} $L/*.zip $B/cap.zip $B/app.zip
javac -d $B/classes -cp $CP $(find src/main/java $C/java $B/gen -name '*.java')
javac -d $B/test -cp $CP$B/classes $(find src/test -name '*.java')
mkdir -p $B/test/com/android/tools
echo android_resource_apk=$PWD/$B/app.apk > $B/test/com/android/tools/test_config.properties
java -cp $CP$B/classes:$B/test org.junit.runner.JUnitCore com.galneria.app.MainActivityTest
