#!/usr/bin/env bash
# Builds everything that is not kept out (kept-out.txt) and runs every test.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/setup.sh
mvn -B -ntp test "$@"
