#!/bin/sh -e
# aapt packs src/main/res under the ids of R.java.
mvn -q dependency:copy-dependencies
cd target
mkdir -p ids/values test-classes
sed -n '1i<resources>
/class/h;/0x/{G;s/.* \(.*\) = \(.*\);\n.* \(.*\) {/<public type="\3" name="\1" id="\2" \/>/;/"style"/s/_/./g;p};$a</resources>' ../src/main/java/pl/dalsalin/game/R.java >ids/values/public.xml
aapt package -f -M ../src/main/AndroidManifest.xml -S ids -S ../src/main/res -I dependency/android-all-*.jar -F res.apk
unzip -p dependency/monitor-*.aar classes.jar | (cd test-classes && jar x)
cd ..
mvn test
