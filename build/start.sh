#!/usr/bin/env bash
# Starts the app the way Android would, under Robolectric: the stand-in data server, the real Application and
# MainActivity (optionally opening the deep link given as $1), then prints the screen's text and saves target/start.png.
# Usage: bash build/start.sh [deep-link, e.g. https://www.fixtures-hub.example/cbb/news]
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B --no-transfer-progress test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.link="${1:-}" -Dstart.png="$PWD/target/start.png" 2>&1 | grep -v '^\[Robolectric\] WARN'
