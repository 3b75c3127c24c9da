#!/usr/bin/env bash
# Starts the app under Robolectric: bash build/start.sh [deep link]
# Prints the texts on screen and writes target/screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/setup.sh
mvn -B -ntp -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.link="${1:-}" \
  -Dsurefire.useFile=false -DtrimStackTrace=false
