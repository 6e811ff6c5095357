#!/bin/bash
# Helper for development: compiles the app (lenient resource link) and prints the errors.
cd "$(dirname "$0")/.." && exec 9>/tmp/plant-mvn.lock && flock 9 && \
LINK_LENIENT=1 mvn -B -q compile "$@" 2>&1 | grep -E "^\[ERROR\]|^e: |error:|LINK FAILED" | grep -v "^\[ERROR\] *$\|Help 1\|re-run Maven\|full stack\|For more information" | sed 's#file:///work/main/##' | head -${MAXLINES:-400}
