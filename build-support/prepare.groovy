// Runs at initialize (gmavenplus): puts each AAR's classes.jar on the class paths, adds the stand-ins' source roots,
// links src/main/res with the AARs' resources through Debian's aapt2 and compiles the R classes, and writes
// Robolectric's test_config.properties.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.security.MessageDigest
import java.util.zip.ZipFile
import javax.tools.ToolProvider

def base = project.basedir
def build = new File(project.build.directory)
build.mkdirs()

def run(List<String> cmd, File dir = null) {
    def pb = new ProcessBuilder(cmd).redirectErrorStream(true)
    if (dir != null) pb.directory(dir)
    def p = pb.start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) throw new RuntimeException("failed: ${cmd.take(3).join(' ')} ...\n" + out.readLines().take(60).join('\n'))
}

def unzip(File zip, File to) {
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def f = new File(to, e.name)
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            f.withOutputStream { it << z.getInputStream(e) }
        }
    }
}

// 1. AARs: classes.jar onto the class path
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
def libs = []
def artifacts = new LinkedHashSet(project.artifacts)
artifacts.each { a ->
    if (a.type != 'aar') return
    def dir = new File(build, "aars/${a.groupId}_${a.artifactId}_${a.version}")
    if (!new File(dir, '.done').exists()) {
        dir.deleteDir(); dir.mkdirs()
        unzip(a.file, dir)
        def jar = new File(dir, 'classes.jar')
        if (!jar.exists()) run(['jar', 'cf', jar.path, '-C', dir.path, 'AndroidManifest.xml'])
        new File(dir, '.done').text = ''
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = (manifest.text =~ /package="([^"]+)"/)[0][1]
    libs << [name: "${a.groupId}_${a.artifactId}", dir: dir, pkg: pkg]
}
project.setResolvedArtifacts(artifacts)

// 2. Sources: the stand-ins compile with src/main/java, the server with the tests
def stubs = new File(base, 'stubs/java')
if (stubs.exists()) project.addCompileSourceRoot(stubs.path)
def server = new File(base, 'stubs/server/src')
if (server.exists()) project.addTestCompileSourceRoot(server.path)

// 3. Resources: aapt2 compile per res folder, link against Debian's framework-res, R classes with final ids
def aapt = new File(build, 'aapt'); aapt.mkdirs()
def flats = []
libs.each { l ->
    def res = new File(l.dir, 'res')
    if (!res.exists() || !res.list()) return
    def flat = new File(aapt, "${l.name}.zip")
    if (!flat.exists()) run(['aapt2', 'compile', '--dir', res.path, '-o', flat.path])
    flats << flat
}
def appRes = new File(base, 'src/main/res')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def assets = new File(base, 'src/main/assets')
def digest = MessageDigest.getInstance('SHA-1')
([manifest] + (appRes.exists() ? appRes.listFiles().collectMany { it.listFiles() as List } : [])).sort().each {
    digest.update("${it.path}:${it.lastModified()}:${it.length()}\n".bytes)
}
flats.each { digest.update(it.name.bytes) }
def stamp = new File(aapt, 'stamp')
def sum = digest.digest().encodeHex().toString()
def apk = new File(aapt, 'resources.apk')
def rClasses = new File(project.build.outputDirectory)
if (!stamp.exists() || stamp.text != sum || !new File(rClasses, 'com/galteren/android/core/lib/R.class').exists()) {
    def link = ['aapt2', 'link', '-I', project.properties['framework.res'], '--manifest', manifest.path,
                '-o', apk.path, '--auto-add-overlay', '--no-version-vectors', '--allow-reserved-package-id']
    if (assets.exists()) link += ['-A', assets.path]
    def rJava = new File(aapt, 'r-java'); rJava.deleteDir(); rJava.mkdirs()
    def packages = ['com.galteren.android.core.lib', 'com.galteren.android.player.module', 'com.galteren.android.quiz.module'] +
            libs.findAll { new File(it.dir, 'R.txt').exists() }*.pkg
    link += ['--java', rJava.path, '--extra-packages', packages.unique().join(':')]
    flats.each { link += ['-R', it.path] }
    if (appRes.exists()) {
        def appFlat = new File(aapt, 'app.zip'); appFlat.delete()
        run(['aapt2', 'compile', '--dir', appRes.path, '-o', appFlat.path])
        link += ['-R', appFlat.path]
    }
    run(link)
    def javaFiles = []
    rJava.eachFileRecurse { if (it.name.endsWith('.java')) javaFiles << it.path }
    rClasses.mkdirs()
    if (ToolProvider.systemJavaCompiler.run(null, null, null, ['-nowarn', '-d', rClasses.path] + javaFiles as String[]) != 0)
        throw new RuntimeException('R classes did not compile')
    stamp.text = sum
}

// 4. Robolectric's view of the app
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def appPkg = (manifest.text =~ /package="([^"]+)"/)[0][1]
cfg.text = """android_resource_apk=${apk.absolutePath}
android_merged_manifest=${manifest.absolutePath}
android_merged_assets=${assets.absolutePath}
android_custom_package=${appPkg}
"""
