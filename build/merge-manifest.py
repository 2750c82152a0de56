#!/usr/bin/env python3
"""Build step: merges the libraries' AndroidManifest.xml files into the app's, as Android's manifest merger does
for what the app runs on: application components, meta-data, permissions and queries. Elements of one kind and
android:name meet (the app's attributes win, children are merged); ${applicationId} takes the app's package;
tools: attributes are dropped, tools:node="remove" removes. The libraries' uses-sdk and manifest attributes stay out.
Usage: merge-manifest.py APP_MANIFEST OUT LIBRARY_MANIFEST..."""
import copy, sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
T = '{http://schemas.android.com/tools}'
ET.register_namespace('android', A[1:-1])
ET.register_namespace('tools', T[1:-1])


def parse(path, package):
    return ET.fromstring(open(path, encoding='utf-8').read().replace('${applicationId}', package))


def key(e):
    if e.tag in ('application', 'queries'):
        return e.tag
    if e.tag in ('intent-filter', 'intent'):
        return tuple((c.tag, tuple(sorted(c.attrib.items()))) for c in e.iter())  # the same filter
    return e.tag, e.get(A + 'name')


def merge(dst, src, lib_package):
    for name, value in src.attrib.items():
        if not name.startswith(T) and name not in dst.attrib:
            dst.set(name, value)
    for child in src:
        if not isinstance(child.tag, str) or child.tag == 'uses-sdk':
            continue
        name = child.get(A + 'name')
        if name and name.startswith('.'):
            child.set(A + 'name', lib_package + name)
        same = next((d for d in dst if isinstance(d.tag, str) and key(d) == key(child)), None)
        if child.get(T + 'node') == 'remove':
            if same is not None:
                dst.remove(same)
        elif same is not None:
            merge(same, child, lib_package)
        else:
            dst.append(copy.deepcopy(child))


def strip_tools(e):
    for name in [n for n in e.attrib if n.startswith(T)]:
        del e.attrib[name]
    for child in e:
        strip_tools(child)


app = ET.parse(sys.argv[1]).getroot()
package = app.get('package')
for path in sys.argv[3:]:
    lib = parse(path, package)
    lib_package = lib.get('package')
    lib.attrib.clear()  # the library's package and version are its own
    merge(app, lib, lib_package)
strip_tools(app)
ET.indent(app)
ET.ElementTree(app).write(sys.argv[2], encoding='utf-8', xml_declaration=True)
