#!/usr/bin/env bash
# Builds the stand-in of the app's native FFmpeg library (stubs/jni/sayitffmpeg.c) into
# TARGETDIR/native/libsayitffmpeg.so, where the tests' java.library.path points.
# usage: native-stub.sh BASEDIR TARGETDIR
set -euo pipefail
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$2/native"
${CC:-cc} -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" \
  -o "$2/native/libsayitffmpeg.so" "$1/stubs/jni/sayitffmpeg.c"
