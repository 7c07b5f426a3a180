#!/usr/bin/env python3
"""Makes the R classes and the compiled resource table with Debian's aapt (aapt 1, Android 10 framework).

Usage: aapt.py ROOT OUT TESTCLASSES
  ROOT         the project root (holds src/main and target/aar, unpacked by build/aar-prep)
  OUT          build/app/target: writes res-libs/ (filtered library resources), generated-sources/r/ (R.java
               files) and resources.ap_ (the resource table, manifest and assets, the libraries' included)
  TESTCLASSES  where com/android/tools/test_config.properties goes (Robolectric reads it from the class path)

The libraries' res/ folders are copied with what aapt 1 can't read left out: folders for API 30 and newer,
attributes, styles and references that Android 10's framework-res.apk doesn't make public, aapt2-only tags
(<macro> is expanded where it is used, <id> and <overlayable>/<staging-public-group>/<public> are rewritten
or dropped), and a second definition of an attribute that an earlier library already defined.
"""
import os, re, subprocess, sys, shutil
import xml.etree.ElementTree as ET

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
for p, u in (('android', ANDROID_NS), ('tools', 'http://schemas.android.com/tools'),
             ('app', 'http://schemas.android.com/apk/res-auto'), ('aapt', 'http://schemas.android.com/aapt'),
             ('xliff', 'urn:oasis:names:tc:xliff:document:1.2')):
    ET.register_namespace(p, u)

# Libraries whose resources win over others with the same name (the rest follow alphabetically;
# the old support library and the old ExoPlayer UI, which repeat names of these, come last).
FIRST = ['com.google.android.material-', 'androidx.appcompat-appcompat-', 'androidx.media3-media3-ui-']
LAST = ['com.google.android.exoplayer-exoplayer-ui-', 'com.android.support-appcompat-v7-']
# R classes that the code names although their library has no resources of its own.
EXTRA_R = ['com.beltetia.ui', 'com.beltetia.lib', 'com.beltetia.data', 'com.beltetia.designsystem',
           'com.beltetia.core', 'com.stripe.android.payments']


def framework_public():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    pub = set()
    for m in re.finditer(r'spec resource 0x\w+ android:(\w+)/(\S+): flags=0x(\w+)', out):
        if int(m.group(3), 16) & 0x40000000:
            pub.add((m.group(1), m.group(2)))
    return pub


def api_of(qualifiers):
    m = re.search(r'-v(\d+)$', qualifiers)
    return int(m.group(1)) if m else 0


REF = re.compile(r'[@?](?:\*)?android:(?:(\w+)/)?([\w.]+)')


def refs_ok(text, pub, attr_default=False):
    """True when every android: reference in text is public in Android 10's framework."""
    if not text:
        return True
    for m in REF.finditer(text):
        typ = m.group(1) or ('attr' if text.lstrip().startswith('?') or attr_default else None)
        if typ is None:
            continue
        if (typ, m.group(2)) not in pub:
            return False
    return True


def attr_name_ok(name, pub):
    if name.startswith('android:'):
        return ('attr', name[8:]) in pub
    return True


class Filter:
    def __init__(self, pub):
        self.pub = pub
        self.attrs = {}      # top-level attr name -> library that defined it first
        self.dropped = {}    # what was left out, by kind, for the log

    def attr_def(self, el, lib):
        """Records an attribute definition; False when an earlier library defined it in another format."""
        sig = (el.get('format', ''), tuple(sorted((c.tag, c.get('name', ''), c.get('value', '')) for c in el)))
        if sig == ('', ()):
            return True
        name = el.get('name')
        if name in self.attrs and self.attrs[name][0] != lib:
            self.note('attribute defined again by a later library')
            return False
        self.attrs.setdefault(name, (lib, sig))
        return True

    def note(self, kind):
        self.dropped[kind] = self.dropped.get(kind, 0) + 1

    def clean_element(self, el, macros):
        """Drops android: attributes and references that Android 10 lacks, in a layout/drawable/etc. tree;
        expands macros and lets an @id reference define the id (aapt 1 wants @+id before a first use)."""
        for child in list(el):
            if not self.clean_element(child, macros):
                el.remove(child)
                self.note('element with a newer reference')
        for k in list(el.attrib):
            v = el.attrib[k]
            if v.startswith('@macro/'):
                v = el.attrib[k] = macros.get(v[7:], v)
            if v.startswith('@id/'):
                v = el.attrib[k] = '@+id/' + v[4:]
            if k.startswith('{' + ANDROID_NS + '}'):
                if ('attr', k[len(ANDROID_NS) + 2:]) not in self.pub:
                    del el.attrib[k]
                    self.note('android attribute newer than API 29')
                    continue
            if not refs_ok(v, self.pub):
                del el.attrib[k]
                self.note('reference newer than API 29')
        if el.tag == '{http://schemas.android.com/aapt}attr':
            return False
        return True

    def values(self, root, lib, macros):
        for el in list(root):
            tag = el.tag
            if not isinstance(tag, str):
                continue
            if tag in ('macro', 'overlayable', 'staging-public-group', 'staging-public-group-final', 'public',
                       'public-group', 'java-symbol', 'eat-comment'):
                root.remove(el)
                continue
            if tag == 'dimen' and (el.text or '').strip().endswith('%'):
                el.tag = 'item'
                el.attrib['type'] = 'dimen'
            if tag == 'id':
                el.tag = 'item'
                el.attrib['type'] = 'id'
                el.text = None
            if el.text and '@macro/' in el.text:
                el.text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), el.text)
            if tag == 'attr':
                if not self.attr_def(el, lib):
                    root.remove(el)
                continue
            if tag == 'declare-styleable':
                seen = set()
                for a in list(el):
                    n = a.get('name')
                    if a.tag != 'attr' or not n:
                        el.remove(a)
                        continue
                    if n in seen or not attr_name_ok(n, self.pub):
                        el.remove(a)
                        self.note('styleable attribute')
                        continue
                    seen.add(n)
                    if n.startswith('android:'):
                        a.attrib.pop('format', None)
                    elif not self.attr_def(a, lib):
                        a.attrib.pop('format', None)
                        for c in list(a):
                            a.remove(c)
                continue
            if tag == 'style':
                parent = el.get('parent')
                if parent and parent.startswith(('android:', '@android:')) and \
                        ('style', parent.split(':', 1)[1].replace('style/', '')) not in self.pub:
                    self.note('style with a newer parent')
                    root.remove(el)
                    continue
                for item in list(el):
                    n = item.get('name', '')
                    if item.text and '@macro/' in item.text:
                        item.text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)),
                                           item.text)
                    if not attr_name_ok(n, self.pub) or not refs_ok(item.text, self.pub):
                        el.remove(item)
                        self.note('style item newer than API 29')
                continue
            # plain values (color, dimen, string, item, array, ...)
            if not refs_ok(el.text, self.pub) or not all(refs_ok(c.text, self.pub) for c in el):
                root.remove(el)
                self.note('value referring to a newer resource')

    def copy_lib(self, lib, src, dst):
        macros = {}
        for vdir in sorted(d for d in os.listdir(src) if d.startswith('values')):
            for f in os.listdir(os.path.join(src, vdir)):
                if f.endswith('.xml'):
                    try:
                        r = ET.parse(os.path.join(src, vdir, f)).getroot()
                    except ET.ParseError:
                        continue
                    for m in r.findall('macro'):
                        macros[m.get('name')] = (m.text or '').strip()
        for k in macros:
            while macros[k].startswith('@macro/') and macros[k][7:] in macros:
                macros[k] = macros[macros[k][7:]]
        for d in sorted(os.listdir(src)):
            if api_of(d) >= 30:
                self.note('folder for API 30+')
                continue
            for f in sorted(os.listdir(os.path.join(src, d))):
                s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
                os.makedirs(os.path.dirname(t), exist_ok=True)
                if not f.endswith('.xml'):
                    shutil.copyfile(s, t)
                    continue
                tree = ET.parse(s)
                root = tree.getroot()
                if d.startswith('values'):
                    self.values(root, lib, macros)
                elif not self.clean_element(root, macros):
                    self.note('file made of aapt2 inline resources')
                    continue
                tree.write(t, encoding='utf-8', xml_declaration=True)


# Framework attributes newer than Android 10 that library styleables name; their ids are public API.
NEWER_ANDROID_ATTRS = {'lStar': 0x01010647}


def read_symbols(path):
    """aapt's R.txt -> {(type, name): value}; styleable arrays as lists, their indices resolved to attr ids."""
    table, arrays, index = {}, {}, {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, typ, name, value = parts
        if kind == 'int[]':
            arrays[name] = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', value)]
        elif typ == 'styleable':
            index[name] = int(value)
        else:
            table[(typ, name)] = int(value.strip(), 16)
    table['arrays'], table['index'] = arrays, index
    return table


def write_library_r(pkg, rtxt, table, gen):
    """Writes pkg.R with the names of the library's R.txt and the final values of the whole table."""
    fields, styleables, missing = {}, {}, 0
    for line in open(rtxt):
        parts = line.split(None, 3)
        if len(parts) < 3:
            continue
        kind, typ, name = parts[:3]
        if typ == 'styleable':
            if kind == 'int[]':
                styleables.setdefault(name, [])
            else:
                group = max((g for g in styleables if name.startswith(g + '_')), key=len, default=None)
                if group is not None:
                    styleables[group].append(name[len(group) + 1:])
            continue
        value = table.get((typ, name))
        if value is None:
            missing += 1
            value = 0
        fields.setdefault(typ, []).append('    public static int %s = 0x%08x;' % (name, value))
    for group, attrs in styleables.items():
        ids = {}
        final = table['arrays'].get(group, [])
        for a in attrs:
            i = table['index'].get(group + '_' + a)
            if i is not None and i < len(final):
                ids[a] = final[i]
            elif a.startswith('android_') and a[8:] in NEWER_ANDROID_ATTRS:
                ids[a] = NEWER_ANDROID_ATTRS[a[8:]]
            else:
                missing += 1
        order = sorted(ids, key=lambda a: ids[a])
        lines = fields.setdefault('styleable', [])
        lines.append('    public static int[] %s = { %s };' % (group, ', '.join('0x%08x' % ids[a] for a in order)))
        for a in attrs:
            lines.append('    public static int %s_%s = %d;' % (group, a, order.index(a) if a in ids else 0))
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('/* Made by build/res/aapt.py from the library\'s R.txt and aapt\'s resource table. */\n')
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for typ in sorted(fields):
            f.write('  public static final class %s {\n%s\n  }\n' % (typ, '\n'.join(fields[typ])))
        f.write('}\n')
    return missing


def library_order(aar_dir):
    libs = sorted(d for d in os.listdir(aar_dir) if os.path.isdir(os.path.join(aar_dir, d)))

    def rank(d):
        for i, p in enumerate(FIRST):
            if d.startswith(p):
                return (0, i, d)
        for i, p in enumerate(LAST):
            if d.startswith(p):
                return (2, i, d)
        return (1, 0, d)
    return sorted(libs, key=rank)


def main():
    root, out, testclasses = [os.path.abspath(a) for a in sys.argv[1:4]]
    aar_dir = os.path.join(root, 'target', 'aar')
    main_dir = os.path.join(root, 'src', 'main')
    pub = framework_public()
    flt = Filter(pub)
    libs_out = os.path.join(out, 'res-libs')
    shutil.rmtree(libs_out, ignore_errors=True)
    res_dirs, packages = [], []
    for i, lib in enumerate(library_order(aar_dir)):
        d = os.path.join(aar_dir, lib)
        man = os.path.join(d, 'AndroidManifest.xml')
        pkg = ET.parse(man).getroot().get('package') if os.path.exists(man) else None
        rtxt = os.path.join(d, 'R.txt')
        has_r = os.path.exists(rtxt) and os.path.getsize(rtxt) > 0
        res = os.path.join(d, 'res')
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(libs_out, '%03d-%s' % (i, lib))
            flt.copy_lib(lib, res, dst)
            res_dirs.append(dst)
            has_r = True
        if pkg and has_r and pkg not in packages:
            packages.append(pkg)
    lib_packages = [p for p in packages if p not in EXTRA_R and p != 'com.beltetia.beltetia']
    gen = os.path.join(out, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(out, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(main_dir, 'AndroidManifest.xml'), '-S', os.path.join(main_dir, 'res')]
    for r in res_dirs:
        cmd += ['-S', r]
    # the app's assets, then those of the libraries (libphonenumber's metadata, ...), as a Gradle build merges them
    for a in [os.path.join(main_dir, 'assets')] + [os.path.join(aar_dir, lib, 'assets') for lib in library_order(aar_dir)]:
        if os.path.isdir(a) and os.listdir(a):
            cmd += ['-A', a]
    cmd += ['-I', FRAMEWORK, '--extra-packages', ':'.join(EXTRA_R), '-J', gen, '-F', apk,
            '--output-text-symbols', out]
    print('aapt: %d library resource folders; left out of library resources: %s' %
          (len(res_dirs), ', '.join('%s %d' % kv for kv in sorted(flt.dropped.items()))))
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stderr)
        sys.exit('aapt failed')
    for pkg in EXTRA_R + ['com.beltetia.beltetia']:
        # aapt's javadoc on each styleable triples the size of the sources that both compilers read
        f = os.path.join(gen, *pkg.split('.'), 'R.java')
        text = open(f).read()
        open(f, 'w').write(re.sub(r'/\*\*.*?\*/\s*', '', text, flags=re.S))
    table = read_symbols(os.path.join(out, 'R.txt'))
    missing = 0
    for lib in library_order(aar_dir):
        d = os.path.join(aar_dir, lib)
        man = os.path.join(d, 'AndroidManifest.xml')
        pkg = ET.parse(man).getroot().get('package') if os.path.exists(man) else None
        if pkg in lib_packages:
            lib_packages.remove(pkg)
            missing += write_library_r(pkg, os.path.join(d, 'R.txt'), table, gen)
    print('R classes: %d app packages (aapt), library packages from their R.txt (%d names that the filtered '
          'resources lack are 0)' % (len(EXTRA_R) + 1, missing))
    os.makedirs(os.path.join(testclasses, 'com', 'android', 'tools'), exist_ok=True)
    with open(os.path.join(testclasses, 'com', 'android', 'tools', 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.beltetia.beltetia\n'
                % (os.path.join(main_dir, 'AndroidManifest.xml'), apk))


if __name__ == '__main__':
    main()
