#!/usr/bin/env bash
# Builds the app and runs Maven with the given goals (default: test). Installs Debian's aapt and
# android-framework-res first when they are missing (the resource step needs both).
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq && $SUDO apt-get install -y -qq aapt android-framework-res
fi
exec mvn -B "${@:-test}"
