// Runs in the 'initialize' phase (gmavenplus execute). After Maven has resolved the dependencies:
//  1. unpacks every dependency of type aar into target/aar/<groupId>/<artifactId>-<version>/
//  2. turns each aar artifact into a jar on the class path (file = its classes.jar), plus libs/*.jar
//  3. runs Debian's aapt (API 29) over src/main/res + every AAR's res: R.java for the app and for every
//     library package (--extra-packages), and target/resources.ap_ (resources.arsc + binary manifest + xml)
//  4. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
import groovy.xml.XmlSlurper
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper

def props = project.properties
File basedir = project.basedir
File target = new File(project.build.directory)
File aarRoot = new File(target, 'aar')
File rDir = new File(target, 'generated-sources/aapt')
File apk = new File(target, 'resources.ap_')
File manifest = new File(basedir, props['android.manifest'] ?: 'src/main/AndroidManifest.xml')
File appRes = new File(basedir, props['android.res'] ?: 'src/main/res')
File appAssets = new File(basedir, props['android.assets'] ?: 'src/main/assets')
String aapt = props['aapt.executable'] ?: 'aapt'
String frameworkRes = props['android.framework.res'] ?: '/usr/share/android-framework-res/framework-res.apk'

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.extension = 'jar'
jarHandler.language = 'java'
jarHandler.addedToClasspath = true

def unzip = { File zip, File dest ->
    def z = new ZipFile(zip)
    try {
        z.entries().each { e ->
            def f = new File(dest, e.name)
            if (e.directory) { f.mkdirs() } else {
                f.parentFile.mkdirs()
                f.withOutputStream { o -> o << z.getInputStream(e) }
            }
        }
    } finally { z.close() }
}

def resDirs = []          // library res dirs, in Maven's resolution order
def packages = []         // library packages that need an R class
def extra = []            // libs/*.jar inside AARs
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.baseVersion}")
    File stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) {
        dir.deleteDir(); dir.mkdirs(); unzip(a.file, dir)
        // aapt (v1) rejects a format on a reference to a framework attribute, e.g.
        // <attr format="dimension" name="android:translationX"/> (constraintlayout 2.1.x); aapt2 ignores it
        if (new File(dir, 'res').isDirectory()) new File(dir, 'res').eachFileMatch(~/values.*/) { vd ->
            vd.eachFileMatch(~/.*\.xml/) { f ->
                def t = f.getText('UTF-8')
                def u = t.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')
                         .replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/, '<attr name="$1"')
                         // aapt2 shorthand <id name="x"/> (lifecycle 2.6, savedstate 1.1): aapt wants <item type="id">
                         .replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                if (u != t) f.setText(u, 'UTF-8')
            }
        }
        // aapt (v1) does not accept a forward reference to an id defined later in the same file
        // (material 1.4 layouts: app:checkedButton="@id/..." before android:id="@+id/..."): make it "@+id/"
        new File(dir, 'res').listFiles()?.findAll { it.isDirectory() && !it.name.startsWith('values') }?.each { d ->
            d.eachFileMatch(~/.*\.xml/) { f ->
                def t = f.getText('UTF-8')
                def u = t.replace('="@id/', '="@+id/')
                if (u != t) f.setText(u, 'UTF-8')
            }
        }
        stamp.text = a.file.path
    }
    File classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {               // an AAR without code: give Maven an empty jar
        new java.util.zip.ZipOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { j ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}-libs-${j.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
        x.file = j
        extra << x
    }
    File res = new File(dir, 'res')
    boolean hasRes = res.isDirectory() && res.listFiles().any { it.isDirectory() && it.listFiles() }
    File rTxt = new File(dir, 'R.txt')
    if (hasRes) resDirs << res
    if (hasRes || (rTxt.exists() && rTxt.length() > 0)) {
        def pkg = new XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
        if (pkg && !packages.contains(pkg)) packages << pkg
    }
}
project.artifacts.addAll(extra)

// ---- aapt ----
String appPkg = new XmlSlurper().parse(manifest).@package.text()
packages.remove(appPkg)
// the app's own second package (com.ralvitra.library_base) reads the same R
(props['android.extra.packages'] ?: '').split(',').findAll { it }.each { if (!packages.contains(it)) packages << it }
rDir.mkdirs()
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkRes, '-J', rDir.path, '-F', apk.path,
           '--output-text-symbols', target.path]
if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
if (packages) cmd += ['--extra-packages', packages.join(':')]
new File(target, 'aapt-command.txt').text = cmd.join(' \\\n  ') + '\n'
log.info("aapt: ${resDirs.size()} library res dirs, R for ${appPkg} + ${packages.size()} library packages")
def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def out = p.inputStream.text
if (p.waitFor() != 0) { log.error(out); throw new IllegalStateException("aapt failed (see above); command in ${target}/aapt-command.txt") }
if (out.trim()) log.info(out.trim())
project.addCompileSourceRoot(rDir.path)

// ---- Robolectric: binary resources ----
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.absolutePath}
android_merged_assets=${appAssets.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPkg}
"""

// ---- kotlin-parcelize-compiler for the plain (unshaded) kotlin-compiler of kotlin-maven-plugin ----
def pz = pluginArtifacts.find { it.groupId == 'org.jetbrains.kotlin' && it.artifactId == 'kotlin-parcelize-compiler' }
if (pz) {
    File pzOut = new File(target, 'kotlin-plugins/kotlin-parcelize-compiler.jar')
    if (!pzOut.exists() || pzOut.lastModified() < pz.file.lastModified()) {
        pzOut.parentFile.mkdirs()
        def remapper = new Remapper() {
            @Override String map(String name) {
                name.startsWith('org/jetbrains/kotlin/com/intellij/') ? name.substring('org/jetbrains/kotlin/'.length()) : name
            }
            @Override Object mapValue(Object v) {
                (v instanceof String && v.startsWith('org.jetbrains.kotlin.com.intellij.')) ? v.substring('org.jetbrains.kotlin.'.length()) : super.mapValue(v)
            }
        }
        def zin = new ZipFile(pz.file)
        new java.util.zip.ZipOutputStream(new FileOutputStream(pzOut)).withCloseable { zout ->
            zin.entries().each { e ->
                if (e.directory) return
                byte[] bytes = zin.getInputStream(e).bytes
                if (e.name.endsWith('.class')) {
                    def cw = new ClassWriter(0)
                    new ClassReader(bytes).accept(new ClassRemapper(cw, remapper), 0)
                    bytes = cw.toByteArray()
                }
                zout.putNextEntry(new java.util.zip.ZipEntry(e.name))
                zout.write(bytes)
                zout.closeEntry()
            }
        }
        zin.close()
    }
}
