#!/bin/bash
# Starts the app under Robolectric with the server and upload stand-ins running, opens a screen
# (or runs a job) for a stored user, and prints what it shows.
#   bash run.sh UpLabelActivity [sex] [click ids, comma-separated]
#   bash run.sh job:<name> [sex]            (jobs: see src/test/java/com/brivevel/lams/AppRun.java)
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false \
    -Dlams.screen="${1:-UpLabelActivity}" -Dlams.sex="${2:-1}" -Dlams.click="${3:-}" 2>&1 \
    | grep -v '^\[\(INFO\|WARNING\)\]\|^WARNING: \|^SLF4J'
