#!/usr/bin/env bash
# Installs what the build needs and a new machine lacks: Debian's aapt and the framework resources
# (android-framework-res) that it links against. Java 17 and Maven come with the machine.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
