#!/usr/bin/env python3
"""The Android resource step (aapt v1, Debian's, against Debian's framework-res.apk, API 29).

Links src/main/res with the res/ of every AAR (libs/target/aar-res, app res first: leftmost wins) into
<target>/app.ap_, writes R.java for com.cylarix.loseweight and one R per library package (that library's
R.txt symbols with the linked ids), and com/android/tools/test_config.properties, which Robolectric reads.
aapt v1 rejects a few aapt2 forms in the AARs' res: a rewritten copy is linked instead."""
import os, re, shutil, subprocess, sys

root, target = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_ALL_EXTRA = os.path.join(root, 'build', 'android-extra')
gen = os.path.join(target, 'generated-sources', 'r')
work = os.path.join(target, 'res-work')
shutil.rmtree(gen, ignore_errors=True)
shutil.rmtree(work, ignore_errors=True)
os.makedirs(gen)
os.makedirs(work)


def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit('aapt failed: ' + ' '.join(cmd[:3]))
    return p.stdout


def fix_values(text):
    text = re.sub(r'<macro\b.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if a and a.group(1) in seen and line.rstrip().endswith('/>'):
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, text, flags=re.S)


def copy_lib_res(src, dst):
    macros = {}
    for d, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml') and os.path.basename(d).startswith('values'):
                text = open(os.path.join(d, f), encoding='utf-8').read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for d, _, files in os.walk(src):
        for f in files:
            s = os.path.join(d, f)
            t = os.path.join(dst, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if f.endswith('.xml'):
                text = open(s, encoding='utf-8').read()
                text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)].strip(), text)
                if os.path.basename(d).startswith('values'):
                    text = fix_values(text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                open(t, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(s, t)


# The extra "android" package: attrs and colours framework-res 29 lacks, under their public ids.
extra_apk = os.path.join(work, 'android-extra.apk')
run(['aapt', 'package', '-f', '-x', '-M', os.path.join(ANDROID_ALL_EXTRA, 'AndroidManifest.xml'),
     '-S', os.path.join(ANDROID_ALL_EXTRA, 'res'), '-I', FRAMEWORK, '-F', extra_apk])

libs = []
aar_res = os.path.join(root, 'libs', 'target', 'aar-res')
for name in sorted(os.listdir(aar_res)):
    lib = os.path.join(aar_res, name)
    manifest = os.path.join(lib, 'AndroidManifest.xml')
    if not os.path.exists(os.path.join(lib, 'R.txt')) or not os.path.exists(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    res = os.path.join(lib, 'res')
    if os.path.isdir(res):
        copy_lib_res(res, os.path.join(work, name, 'res'))
    libs.append((name, package, os.path.join(lib, 'R.txt')))

cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
       '-I', FRAMEWORK, '-I', extra_apk,
       '-F', os.path.join(target, 'app.ap_'), '-J', gen, '--output-text-symbols', work,
       '-S', os.path.join(root, 'src', 'main', 'res')]
for name, _, _ in libs:
    if os.path.isdir(os.path.join(work, name, 'res')):
        cmd += ['-S', os.path.join(work, name, 'res')]
run(cmd)

# Linked ids by (type, name); styleable arrays as written.
linked = {}
for line in open(os.path.join(work, 'R.txt'), encoding='utf-8'):
    kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
    linked[(rtype, name)] = (kind, value)

for name, package, rtxt in libs:
    if package == 'com.cylarix.loseweight':
        continue
    classes = {}
    for line in open(rtxt, encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) < 4 or (parts[1], parts[2]) not in linked:
            continue
        kind, value = linked[(parts[1], parts[2])]
        classes.setdefault(parts[1], []).append('        public static %s %s = %s;' % (kind, parts[2], value))
    out = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w', encoding='utf-8') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for rtype, fields in sorted(classes.items()):
            f.write('    public static final class %s {\n%s\n    }\n' % (rtype, '\n'.join(sorted(set(fields)))))
        f.write('}\n')

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\n' % os.path.join(target, 'app.ap_'))
    f.write('android_merged_manifest=%s\n' % os.path.join(root, 'src', 'main', 'AndroidManifest.xml'))
    f.write('android_custom_package=com.cylarix.loseweight\n')
