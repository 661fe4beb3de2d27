#!/usr/bin/env bash
# Copies src/main/java to target/src-build, less the files listed in build-excluded.txt
# (the first commit's files that do not compile yet; one path under src/main/java a line, # comments).
set -euo pipefail
BASE=$1; OUT=$2
rm -rf "$OUT/src-build"; mkdir -p "$OUT/src-build"
cp -r "$BASE/src/main/java/." "$OUT/src-build/"
grep -v '^\s*\(#\|$\)' "$BASE/build-excluded.txt" | while read -r f; do rm -f "$OUT/src-build/$f"; done
echo "build-sources: $(find "$OUT/src-build" -type f | wc -l) files in the build"
