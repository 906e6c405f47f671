#!/bin/sh
# Compiles src/main/res with Debian's aapt2 and links it, at R.java's ids, into target/res.apk.
# $1: the android-all jar to link against; $2: androidx.test:monitor's AAR, whose classes.jar goes on the test class path.
set -e
m=src/main
mkdir -p target
awk '/ class / { t = $5 } / int / { n = $5; if (t == "style") gsub("_", ".", n); print "com.bm.fxj01.yy3733:" t "/" n " = " substr($7, 1, 10) }' \
  $m/java/com/bm/fxj01/yy3733/R.java > target/ids.txt
aapt2 compile --dir $m/res -o target/res.zip
aapt2 link -I "$1" --manifest $m/AndroidManifest.xml --stable-ids target/ids.txt -o target/res.apk target/res.zip
cd target && jar xf "$2" classes.jar
