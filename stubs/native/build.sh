#!/bin/bash
# Builds the native stand-ins of this folder into OUTDIR with gcc for this machine's own
# architecture: OUTDIR/libcesdk-android.so (stand-in for the engine library, see cesdk-android.c).
# Usage: bash stubs/native/build.sh OUTDIR
# JNI headers come from $JAVA_HOME/include, else from the JDK that `javac` belongs to.
set -euo pipefail
out="${1:?usage: build.sh OUTDIR}"
here="$(cd "$(dirname "$0")" && pwd)"
jdk="${JAVA_HOME:-}"
if [ -z "$jdk" ] || [ ! -f "$jdk/include/jni.h" ]; then
  jdk="$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")"
fi
if [ ! -f "$jdk/include/jni.h" ]; then
  echo "build.sh: no jni.h under $jdk/include (set JAVA_HOME to a JDK)" >&2
  exit 1
fi
mkdir -p "$out"
gcc -shared -fPIC -O2 -Wall -Wextra \
  -I"$jdk/include" -I"$jdk/include/linux" \
  -o "$out/libcesdk-android.so" "$here/cesdk-android.c"
