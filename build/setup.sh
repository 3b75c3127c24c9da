#!/usr/bin/env bash
# Installs what the build needs from Debian: aapt (API 29) and the framework it links against.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q
  apt-get install -y -q aapt android-framework-res
fi
