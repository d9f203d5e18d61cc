#!/bin/sh -e
apt-get update -q && apt-get install -yq aapt android-framework-res
mvn -q dependency:copy -Dartifact=com.google.android.gms:play-services-basement:15.0.1:aar
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar
cd target/dependency
unzip -qo play-services-basement-15.0.1.aar 'res/*'
unzip -qo monitor-1.8.0.aar classes.jar
unzip -qo classes.jar -d ../test-classes
cd ../..
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res -S target/dependency/res --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
mvn test
