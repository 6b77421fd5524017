#!/usr/bin/env python3
"""Turn aarclosure.py output (g:a:v:ext lines) into Maven <dependency> elements,
each with exclusions of everything (the list is already the whole closure)."""
import sys
skip_groups = ('org.jetbrains.kotlin', 'org.jetbrains.kotlinx', 'com.squareup.okio')  # declared by hand in the pom (okio comes with okhttp)
for line in sys.stdin:
    line = line.strip()
    if not line:
        continue
    g, a, v, e = line.split(':')
    if g in skip_groups:
        continue
    t = '<type>aar</type>' if e == 'aar' else ''
    print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
          f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
