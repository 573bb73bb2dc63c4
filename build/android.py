#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes.jar and libs/*.jar
   go into target/classes (compile and test class path), its res into target/aar-res (rewritten where
   Debian's aapt v1 rejects it).
2. Runs aapt over src/main/res, the AARs' res and src/main/assets: R.java for com.alsator.sports and the
   app's other packages, the text symbols, and target/resources.ap_ that Robolectric loads.
3. Writes an R class for every AAR package from its R.txt, with the final ids from aapt's symbols.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
AARS = os.path.join(TARGET, 'aars')
UNPACKED = os.path.join(TARGET, 'aar')
CLASSES = os.path.join(TARGET, 'classes')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
SYMBOLS = os.path.join(TARGET, 'r-symbols')
APP_PACKAGE = 'com.alsator.sports'
EXTRA_PACKAGES = ['com.callatra.qiudashitiyu', 'com.callatra.lib_base', 'com.yc.video']
FRAMEWORK = sys.argv[1] if len(sys.argv) > 1 else '/usr/share/android-framework-res/framework-res.apk'
# The first -S wins where two AARs define one resource: libraries before what they build on.
FIRST = ['com.google.android.material', 'io.github.lucksiege', 'io.github.youth5201314',
         'androidx.constraintlayout', 'androidx.appcompat']


def unpack():
    marker = os.path.join(CLASSES, '.aar-extracted')
    os.makedirs(CLASSES, exist_ok=True)
    # the marker lists the AARs whose classes are in target/classes: a newly added AAR is unpacked too
    done = set(open(marker).read().split()) if os.path.exists(marker) else set()
    libs = []
    for name in sorted(os.listdir(AARS)):
        if not name.endswith('.aar'):
            continue
        out = os.path.join(UNPACKED, name[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(AARS, name)) as z:
                z.extractall(out)
            fix_res(os.path.join(out, 'res'))
        if name not in done:
            jars = [os.path.join(out, 'classes.jar')]
            libdir = os.path.join(out, 'libs')
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if entry.endswith('.class') and not entry.startswith('META-INF/'):
                                z.extract(entry, CLASSES)
        libs.append((name[:-4], out))
    with open(marker, 'w') as f:
        f.write('\n'.join(n + '.aar' for n, _ in libs))
    return libs


def fix_res(res):
    """Rewrites what aapt v1 against API 29 rejects in an AAR's resources."""
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        m = re.search(r'-v(\d+)$', folder)
        if m and int(m.group(1)) >= 31:
            shutil.rmtree(os.path.join(res, folder))
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            if not f.endswith('.xml'):
                continue
            path = os.path.join(res, folder, f)
            text = open(path, encoding='utf-8').read()
            new = text
            if folder.startswith('values'):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'(<attr[^>]*?)\sformat="[^"]*"([^>]*name="android:[^"]+")', r'\1\2', new)
                new = re.sub(r'(<attr[^>]*name="android:[^"]+"[^>]*?)\sformat="[^"]*"', r'\1', new)
                new = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                             r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
            else:
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def package_of(folder):
    manifest = os.path.join(folder, 'AndroidManifest.xml')
    if not os.path.exists(manifest):
        return None
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


def aapt(libs):
    def rank(lib):
        for i, prefix in enumerate(FIRST):
            if lib[0].startswith(prefix):
                return i
        return len(FIRST) + (1 if lib[0].startswith('androidx.core') else 0)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    os.makedirs(SYMBOLS, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(BASE, 'src/main/AndroidManifest.xml'),
           '-I', FRAMEWORK, '-S', os.path.join(BASE, 'src/main/res')]
    for _, folder in sorted(libs, key=rank):
        if os.path.isdir(os.path.join(folder, 'res')):
            cmd += ['-S', os.path.join(folder, 'res')]
    assets = os.path.join(BASE, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', GEN, '--extra-packages', ':'.join(EXTRA_PACKAGES), '--output-text-symbols', SYMBOLS,
            '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(cmd, check=True)


def library_r(libs):
    ids = {}
    for line in open(os.path.join(SYMBOLS, 'R.txt'), encoding='utf-8'):
        kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
        ids[(rtype, name)] = (kind, value)
    done = set([APP_PACKAGE] + EXTRA_PACKAGES)
    for _, folder in libs:
        pkg = package_of(folder)
        rtxt = os.path.join(folder, 'R.txt')
        if not pkg or pkg in done or not os.path.exists(rtxt):
            continue
        done.add(pkg)
        types = {}
        for line in open(rtxt, encoding='utf-8'):
            parts = line.rstrip('\n').split(' ', 3)
            if len(parts) < 4:
                continue
            kind, rtype, name, _ = parts
            if (rtype, name) in ids:
                types.setdefault(rtype, []).append((name,) + ids[(rtype, name)])
        out = [f'package {pkg};\n\npublic final class R {{']
        for rtype in sorted(types):
            out.append(f'  public static final class {rtype} {{')
            for name, kind, value in types[rtype]:
                out.append(f'    public static {kind} {name} = {value};')
            out.append('  }')
        out.append('}\n')
        path = os.path.join(GEN, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w', encoding='utf-8').write('\n'.join(out))


def main():
    libs = unpack()
    aapt(libs)
    library_r(libs)


if __name__ == '__main__':
    main()
