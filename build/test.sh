#!/bin/bash
# Helper for development: runs tests in a private copy of the tree (own target/), e.g.
#   bash build/test.sh NAME -Dtest=AppStartTest
name=$1; shift
dst=/tmp/plant-$name
mkdir -p "$dst"
cmp -s "$(dirname "$0")/../pom.xml" "$dst/pom.xml" || rm -rf "$dst/target"
rsync -a --delete --exclude .git --exclude target "$(dirname "$0")/../" "$dst/"
cd "$dst" && mvn -B -q test -Dsurefire.failIfNoSpecifiedTests=false "$@" 2>&1 | grep -v "^\s*at org.apache.maven\|^\s*at java.base\|^\[INFO\]" | tail -${MAXLINES:-150}
for f in target/surefire-reports/*.txt; do [ -f "$f" ] && grep -E "Tests run|FAIL" "$f" | head -5; done
echo "reports: $dst/target/surefire-reports"
