#!/usr/bin/env python3
"""Links the app's resources with Debian's aapt, as the build's generate-sources step.

  link-resources.py <target dir> <framework-res.apk>

- src/main/res first, then stubs/res (the stand-ins' resources), then the res/ of every unpacked AAR (target/aar/*/res), each copied to
  target/res-link/ with what API 29's framework lacks taken out (android:lStar);
- aapt makes the app's R (com.dorvarix.android.up) and the resource table target/resources.ap_ and the symbols target/R.txt;
- the app's and the project's R hold every linked symbol, each AAR package's R its own R.txt's
  names, with the ids that the link gave; all compiled into target/r-classes.jar;
- target/test-config/com/android/tools/test_config.properties points Robolectric at the linked
  resources (binary mode).
"""
import os, re, shutil, subprocess, sys

target, framework = sys.argv[1], sys.argv[2]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP = 'com.dorvarix.android.up'
# the project's other R packages (their committed R.java files are second copies, out of the build),
# and those of the stand-ins in stubs/ that name their own R
PROJECT_PACKAGES = ['com.dorvarix.android.ul', 'com.dorvarix.android.customexoplayer',
                    'ly.img.editor', 'ly.img.editor.base', 'ly.img.editor.compose', 'ly.img.editor.core',
                    'ly.img.editor.core.ui', 'ly.img.editor.design', 'ly.img.editor.apparel',
                    'ly.img.editor.photo', 'ly.img.editor.postcard',
                    'com.github.ajalt.colormath.extensions.android.composecolor',
                    # stubs/java: the photo-editor SDK stand-in's R packages
                    'ly.img.android.pesdk.ui', 'ly.img.android.pesdk.ui.adjustment', 'ly.img.android.pesdk.ui.filter',
                    'ly.img.android.pesdk.ui.frame', 'ly.img.android.pesdk.ui.sticker', 'ly.img.android.pesdk.ui.text',
                    'ly.img.android.pesdk.assets.filter.basic',
                    # stubs/java: uCrop's stand-in
                    'com.yalantis.ucrop']
UNSUPPORTED = re.compile(r'\s*<item name="android:lStar">[^<]*</item>|\s+android:lStar="[^"]*"|\s*<attr name="android:lStar"\s*/>')
MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')


def for_aapt1(text, macros):
    """What aapt2 reads and aapt1 does not, in aapt1's terms."""
    text = UNSUPPORTED.sub('', text)
    text = MACRO.sub('', text)
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    # aapt2 takes an @id/ that no file declares with +
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    # an android: attribute named in a declare-styleable takes no format of its own
    text = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")', r'\1\2', text)
    return text

aar_dir = os.path.join(target, 'aar')
link_dir = os.path.join(target, 'res-link')
gen = os.path.join(target, 'aapt-gen')
shutil.rmtree(link_dir, ignore_errors=True)
os.makedirs(link_dir, exist_ok=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)

res_dirs = [os.path.join(root, 'src', 'main', 'res')]
# aapt 1 knows no navigation resource type: the graphs of src/main/res/navigation are linked as xml
# resources (NavInflater reads them with Resources.getXml) and named again under R.navigation below
navigation_graphs = []
nav_src = os.path.join(root, 'src', 'main', 'res', 'navigation')
if os.path.isdir(nav_src):
    app_res = os.path.join(link_dir, 'app-res')
    shutil.copytree(res_dirs[0], app_res, ignore=lambda d, names: ['navigation'] if d == res_dirs[0] else [])
    os.makedirs(os.path.join(app_res, 'xml'), exist_ok=True)
    for f in sorted(os.listdir(nav_src)):
        if f.endswith('.xml'):
            shutil.copyfile(os.path.join(nav_src, f), os.path.join(app_res, 'xml', f))
            navigation_graphs.append(f[:-4])
    res_dirs[0] = app_res
# resources of the stand-ins for outside libraries
if os.path.isdir(os.path.join(root, 'stubs', 'res')):
    res_dirs.append(os.path.join(root, 'stubs', 'res'))
libraries = []  # (package, R.txt)
for name in sorted(os.listdir(aar_dir)):
    d = os.path.join(aar_dir, name)
    manifest = os.path.join(d, 'AndroidManifest.xml')
    if not os.path.isfile(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    rtxt = os.path.join(d, 'R.txt')
    if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
        libraries.append((package, rtxt))
    res = os.path.join(d, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    out = os.path.join(link_dir, name)
    macros = {}
    for dirpath, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'):
                macros.update(MACRO.findall(open(os.path.join(dirpath, f), encoding='utf-8').read()))
    while any('@macro/' in v for v in macros.values()):
        macros = {k: re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], v) for k, v in macros.items()}
    for dirpath, _, files in os.walk(res):
        rel = os.path.relpath(dirpath, res)
        # configurations above API 29 name framework resources that framework-res.apk lacks
        v = re.search(r'-v(\d+)', rel)
        if v and int(v.group(1)) > 29:
            continue
        os.makedirs(os.path.join(out, rel), exist_ok=True)
        for f in files:
            src, dst = os.path.join(dirpath, f), os.path.join(out, rel, f)
            if f.endswith('.xml'):
                text = open(src, encoding='utf-8').read()
                open(dst, 'w', encoding='utf-8').write(for_aapt1(text, macros))
            else:
                shutil.copyfile(src, dst)
    res_dirs.append(out)

cmd = ['aapt', 'package', '-f', '-m', '--non-constant-id', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
       '-I', framework, '-J', gen, '-F', os.path.join(target, 'resources.ap_'),
       '--output-text-symbols', target]
assets = os.path.join(root, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
for r in res_dirs:
    cmd += ['-S', r]
done = subprocess.run(cmd, capture_output=True, text=True)
if done.returncode != 0:
    # aapt's warnings (libpng, overlays) are noise; its errors are printed
    print('\n'.join(l for l in (done.stdout + done.stderr).splitlines() if 'error' in l.lower() or 'Error' in l), file=sys.stderr)
    sys.exit(done.returncode)

# every R: the app's and the project's packages hold all linked symbols, an AAR package its own R.txt's
linked = {}
for line in open(os.path.join(target, 'R.txt'), encoding='utf-8'):
    parts = line.rstrip('\n').split(' ', 3)
    if len(parts) == 4:
        linked[(parts[1], parts[2])] = (parts[0], parts[3])
for name in navigation_graphs:
    linked[('navigation', name)] = linked[('xml', name)]
r_src = os.path.join(target, 'r-src')
shutil.rmtree(r_src, ignore_errors=True)


def write_r(package, keys, final=False):
    # an app module's R is final: the app's Java code switches on R.id values
    modifier = 'public static final' if final else 'public static'
    types = {}
    for t, n in keys:
        if (t, n) in linked:
            types.setdefault(t, {})[n] = linked[(t, n)]
        elif t == 'styleable' and '_android_' in n and (t, n.replace('_android_', '_')) in linked:
            # an android: attribute that API 29 lacks (android:lStar) reads its app twin (lStar)
            types.setdefault(t, {})[n] = linked[(t, n.replace('_android_', '_'))]
    path = os.path.join(r_src, *package.split('.'))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, 'R.java'), 'w', encoding='utf-8') as out:
        out.write(f'package {package};\n\npublic final class R {{\n')
        for t in sorted(types):
            out.write(f'  public static final class {t} {{\n')
            for n, (kind, value) in sorted(types[t].items()):
                if kind == 'int[]':
                    out.write(f'    {modifier} int[] {n} = new int[] {value};\n')
                else:
                    out.write(f'    {modifier} int {n} = {value};\n')
            out.write('  }\n')
        out.write('}\n')


for package in [APP] + PROJECT_PACKAGES:
    write_r(package, linked.keys(), final=True)
for package, rtxt in libraries:
    if package in ([APP] + PROJECT_PACKAGES):
        continue
    keys = [tuple(l.split(' ', 3)[1:3]) for l in open(rtxt, encoding='utf-8') if l.count(' ') >= 3]
    write_r(package, keys)
classes = os.path.join(target, 'r-classes')
shutil.rmtree(classes, ignore_errors=True)
sources = [os.path.join(d, f) for d, _, fs in os.walk(r_src) for f in fs]
subprocess.run(['javac', '-nowarn', '-J-Xmx2g', '--release', '17', '-d', classes] + sources, check=True)
subprocess.run(['jar', 'cf', os.path.join(target, 'r-classes.jar'), '-C', classes, '.'], check=True)

config = os.path.join(target, 'test-config', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
    f.write(f'android_resource_apk={os.path.join(target, "resources.ap_")}\n')
    f.write(f'android_merged_manifest={os.path.join(root, "src", "main", "AndroidManifest.xml")}\n')
    f.write(f'android_merged_assets={assets}\n')
    f.write(f'android_custom_package={APP}\n')
