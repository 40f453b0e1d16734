#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project root.

Unpacks each AAR that maven-dependency-plugin copied to target/aar: its classes into target/classes,
its res/ for aapt. Then packs src/main/res with Debian's aapt into target/resources.ap_, pinning every
resource that the committed R.java names to the id it gives there, and leaves the libraries' R classes
in target/generated-sources/aapt. The app's own R is the committed one, so aapt's copy is dropped."""
import glob, os, re, shutil, subprocess, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
R_JAVA = 'src/main/java/com/meltanor/hzgzs/R.java'

res_dirs, packages = [], []
for aar in sorted(glob.glob(f'{T}/aar/*.aar')):
    out = aar[:-len('.aar')]
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    if os.path.exists(f'{out}/classes.jar'):
        with zipfile.ZipFile(f'{out}/classes.jar') as z:
            z.extractall(f'{T}/classes')
    if os.path.isdir(f'{out}/res'):
        for values in glob.glob(f'{out}/res/values*/*.xml'):
            with open(values, encoding='utf-8') as f:
                text = f.read()
            with open(values, 'w', encoding='utf-8') as f:
                f.write(re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text))
        res_dirs.append(f'{out}/res')
        with open(f'{out}/AndroidManifest.xml', encoding='utf-8') as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))


def ids(r_java):
    """{(type, name): id} of the int fields of an R.java."""
    with open(r_java, encoding='utf-8') as f:
        text = f.read()
    found = {}
    for kind, body in re.findall(r'static final class (\w+) \{(.*?)\n\s*\}', text, re.S):
        for name, value in re.findall(r'int (\w+)\s*=\s*(0x7f[0-9a-fA-F]{6});', body):
            found[(kind, name)] = value
    return found


def aapt(res, java_out, apk=None):
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
               '-I', FRAMEWORK, '-J', java_out, '-S', res]
    for library_res in res_dirs:
        command += ['-S', library_res]
    if packages:
        command += ['--extra-packages', ':'.join(packages)]
    if apk:
        command += ['-F', apk]
    os.makedirs(java_out, exist_ok=True)
    subprocess.run(command, check=True)


# A first pass tells which of R.java's resources exist; the second pins those to R.java's ids.
shutil.rmtree(f'{T}/res', ignore_errors=True)
shutil.copytree('src/main/res', f'{T}/res')
aapt(f'{T}/res', f'{T}/aapt-probe')
existing = ids(f'{T}/aapt-probe/com/meltanor/hzgzs/R.java')
with open(f'{T}/res/values/public.xml', 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (kind, name), value in sorted(ids(R_JAVA).items()):
        if (kind, name) in existing:
            f.write(f'    <public type="{kind}" name="{name}" id="{value}"/>\n')
            if kind == 'id':  # aapt wants a pinned id defined in values, not only by a layout's @+id
                f.write(f'    <item type="id" name="{name}"/>\n')
    f.write('</resources>\n')
generated = f'{T}/generated-sources/aapt'
shutil.rmtree(generated, ignore_errors=True)
aapt(f'{T}/res', generated, f'{T}/resources.ap_')
os.remove(f'{generated}/com/meltanor/hzgzs/R.java')
