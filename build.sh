#!/usr/bin/env bash
set -e
rm -rf build && mkdir build && cd build
npm pack -q @capacitor/android@6.2.1 | xargs tar xf
capacitor=package/capacitor/src/main
echo "<project><modelVersion>4.0.0</modelVersion><groupId>app</groupId><artifactId>app</artifactId><version>1</version><dependencies>$(
    printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' \
    androidx.appcompat appcompat 1.6.1 aar androidx.activity activity 1.8.0 aar androidx.lifecycle lifecycle-process 2.6.1 aar \
    androidx.coordinatorlayout coordinatorlayout 1.2.0 aar androidx.webkit webkit 1.12.1 aar org.apache.cordova framework 10.1.1 aar \
    org.robolectric robolectric 4.18.1 jar org.robolectric android-all 14-robolectric-10818077 jar junit junit 4.13.2 jar
)</dependencies></project>" >pom.xml
mvn -q dependency:copy-dependencies -DoutputDirectory=.
for aar in *.aar; do unzip -q $aar -d ${aar%.aar} && mv ${aar%.aar}/classes.jar $aar.jar; done
for res in */res $capacitor/res ../src/main/res; do aapt2 compile --dir $res -o $((++count)).zip; done
aapt2 link -o app.apk -I android-all-*.jar --manifest ../src/main/AndroidManifest.xml *.zip -A $capacitor/assets -A ../src/main/assets \
    --java gen --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\).*/\1/p' */AndroidManifest.xml | paste -sd:)
javac -d classes -cp '*' $(find .. -name '*.java')
java -cp 'classes:*:../src/test/resources' org.junit.runner.JUnitCore online.evravik.shop.MainActivityTest
