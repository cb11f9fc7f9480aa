#!/bin/sh
# Builds the stand-in for the app's native library (native-lib.c) as $1/libnative-lib.so
# (default target/native), with gcc and the JDK's JNI headers; works on x86_64 and arm64.
set -e
OUT=${1:-target/native}
JDK=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
mkdir -p "$OUT"
gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" "$(dirname "$0")/native-lib.c" -o "$OUT/libnative-lib.so"
