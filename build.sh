#!/usr/bin/env bash
# Unpacks the AARs and builds R for Maven, then tests.
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
mkdir -p target/gen
for aar in target/aar/*.aar; do
    unzip -p $aar classes.jar > target/classes.jar
    unzip -qo target/classes.jar -d target/classes
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res -J target/gen -F target/resources.ap_ \
    -I /usr/share/android-framework-res/framework-res.apk
javac -d target/classes $(find target/gen -name R.java)
mvn test "$@"
