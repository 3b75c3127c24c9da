// Runs in generate-sources (gmavenplus), before both compilers:
// 1. lays target/kept-in: links to every .kt and .java of src/main/java and stubs/ that
//    kept-out.txt does not name, which is what the compilers build (each folder under stubs/ is
//    one library's source root);
// 2. unpacks each AAR dependency: its classes.jar (and libs/*.jar) go on the class paths in the
//    AAR's place, its res/ goes to aapt, less what Debian's aapt (API 29) can't read;
//    then (2c) runs Glide's annotation processor on the app's Glide module;
// 3. runs aapt: R.java for the app, for every package of build/r-packages.txt and for the
//    libraries, and the resource apk that Robolectric loads (test_config.properties).
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir.toPath()
def target = Paths.get(project.build.directory)

// ---- 1. the tree of what compiles
def keptOut = Files.readAllLines(base.resolve('kept-out.txt'))
        .collect { it.trim() }.findAll { it && !it.startsWith('#') }
// A line names a file or a folder; a line that starts with ! brings back a path under a folder
// that is kept out. The longest line that holds a path decides; for the same path, the ! line.
def under = { String rel, String entry -> rel == entry || rel.startsWith(entry.endsWith('/') ? entry : entry + '/') }
def keptIn = target.resolve('kept-in')
if (Files.exists(keptIn)) keptIn.toFile().deleteDir()
Files.createDirectories(keptIn)
int linked = 0
['src/main/java', 'stubs'].each { rootName ->
    def root = base.resolve(rootName)
    if (!Files.isDirectory(root)) return
    Files.walk(root).withCloseable { paths ->
        paths.filter { Files.isRegularFile(it) && (it.toString().endsWith('.kt') || it.toString().endsWith('.java')) }
             .forEach { file ->
                 def rel = base.relativize(file).toString()
                 def match = keptOut.findAll { under(rel, it - ~/^!/) }.max { 2 * (it - ~/^!/).length() + (it.startsWith('!') ? 1 : 0) }
                 if (match && !match.startsWith('!')) return
                 // stubs/<library>/<package path>: each library folder under stubs/ is a source root.
                 def relToRoot = root.relativize(file)
                 if (rootName == 'stubs' && relToRoot.nameCount > 1) relToRoot = relToRoot.subpath(1, relToRoot.nameCount)
                 def link = keptIn.resolve(relToRoot.toString())
                 Files.createDirectories(link.parent)
                 Files.createSymbolicLink(link, file.toAbsolutePath())
                 linked++
             }
    }
}
log.info("kept-in: ${linked} source files")

// ---- 2. the AARs
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.extension = 'jar'
jarHandler.language = 'java'
def resDirs = []
def libPackages = [] as LinkedHashSet
def extraJars = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = target.resolve("aar/${a.groupId}/${a.artifactId}-${a.version}")
    def done = dir.resolve('.done')
    if (!Files.exists(done)) {
        Files.createDirectories(dir)
        new ZipFile(a.file).withCloseable { zip ->
            // A <macro> stands for its value wherever @macro/name is written: aapt 29 knows none.
            def macros = [:]
            zip.entries().findAll { it.name.startsWith('res/values') && it.name.endsWith('.xml') }.each { e ->
                (new String(zip.getInputStream(e).bytes, 'UTF-8') =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
            }
            zip.entries().each { e ->
                if (e.directory) return
                def name = e.name
                if (!(name == 'classes.jar' || name == 'AndroidManifest.xml' || name.startsWith('res/') || (name.startsWith('libs/') && name.endsWith('.jar')))) return
                // aapt 29 reads no resource folder for a later API level.
                def m = name =~ /^res\/[^\/]*-v(\d+)(-[^\/]*)?\//
                if (m.find() && (m.group(1) as int) > 29) return
                def out = dir.resolve(name)
                Files.createDirectories(out.parent)
                def bytes = zip.getInputStream(e).bytes
                if (name.startsWith('res/') && name.endsWith('.xml')) {
                    def text = new String(bytes, 'UTF-8')
                    def cleaned = text.replaceAll(/(?s)<macro\b[^>]*?\/>|<macro\b.*?<\/macro>/, '')
                            .replaceAll(/(?s)<item name="android:lStar"[^>]*>.*?<\/item>/, '')
                            .replaceAll(/<attr name="android:lStar"\s*\/>/, '')
                            .replaceAll(/\s(android|app):lStar="[^"]*"/, '')
                            .replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                            // aapt 29 takes a format on an android: attribute as a second definition
                            .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
                            // and a fraction only in an item that says so
                            .replaceAll(/<dimen name="([^"]+)">(-?[0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
                    // aapt 29 wants an id that a layout names before it defines it made with @+id
                    if (name.startsWith('res/layout')) cleaned = cleaned.replaceAll(/="@id\//, '="@+id/')
                    if (macros) cleaned = cleaned.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all }
                    if (cleaned != text) bytes = cleaned.getBytes('UTF-8')
                }
                Files.write(out, bytes)
            }
        }
        Files.createFile(done)
    }
    def classes = dir.resolve('classes.jar')
    if (Files.exists(classes)) {
        a.file = classes.toFile()
        a.artifactHandler = jarHandler
    }
    def libs = dir.resolve('libs')
    if (Files.isDirectory(libs)) {
        libs.toFile().eachFile { jar ->
            def extra = new DefaultArtifact(a.groupId, "${a.artifactId}-${jar.name - '.jar'}", a.version,
                    a.scope, 'jar', null, jarHandler)
            extra.file = jar
            extraJars << extra
        }
    }
    def res = dir.resolve('res')
    if (Files.isDirectory(res)) resDirs << res
    def manifest = dir.resolve('AndroidManifest.xml')
    if (Files.exists(manifest)) {
        def pkg = (manifest.toFile().text =~ /package="([^"]+)"/)
        if (pkg.find()) libPackages << pkg.group(1)
    }
}
project.artifacts.addAll(extraJars)

// ---- 2b. What the compilers of the main code see of android-all: Context and ContextWrapper
// without their hidden getUser(), which the SDK's android.jar does not show either (views of the
// code declare getUser() returning their own user type). They go in the output folder, which
// comes before android-all on the compile class path; build/unpatch.groovy deletes them after
// the compilers, so tests compile and run against android-all as it is.
def androidAll = project.artifacts.find { it.artifactId == 'android-all' }
if (androidAll) {
    def classesDir = Paths.get(project.build.outputDirectory)
    new ZipFile(androidAll.file).withCloseable { zip ->
        ['android/content/Context.class', 'android/content/ContextWrapper.class'].each { name ->
            def reader = new groovyjarjarasm.asm.ClassReader(zip.getInputStream(zip.getEntry(name)).bytes)
            def writer = new groovyjarjarasm.asm.ClassWriter(0)
            reader.accept(new groovyjarjarasm.asm.ClassVisitor(groovyjarjarasm.asm.Opcodes.ASM9, writer) {
                @Override
                groovyjarjarasm.asm.MethodVisitor visitMethod(int access, String mName, String desc, String signature, String[] exceptions) {
                    (mName == 'getUser' && desc == '()Landroid/os/UserHandle;') ? null : super.visitMethod(access, mName, desc, signature, exceptions)
                }
            }, 0)
            def out = classesDir.resolve(name)
            Files.createDirectories(out.parent)
            Files.write(out, writer.toByteArray())
        }
    }
}

// ---- 2c. Glide's generated API for the app's @GlideModule (MyAppGlideModule): GlideApp,
// GlideRequest, GlideOptions and GeneratedAppGlideModuleImpl, through which Glide finds the module.
// The processor writes GlideRequests too, which stands in the tree: its copy is dropped.
def glideModule = keptIn.resolve('com/valmera/projectsea/common/util/MyAppGlideModule.java')
def glideGen = target.resolve('generated-sources/glide')
if (Files.exists(glideGen)) glideGen.toFile().deleteDir()
if (Files.exists(glideModule)) {
    Files.createDirectories(glideGen)
    def javac = javax.tools.ToolProvider.systemJavaCompiler
    def files = javac.getStandardFileManager(null, null, null)
    def classPath = project.artifacts.collect { it.file.toString() }.join(File.pathSeparator)
    def task = javac.getTask(null, files, null, ['-proc:only', '-nowarn', '-cp', classPath, '-s', glideGen.toString()],
            null, files.getJavaFileObjects(glideModule.toFile()))
    task.processors = [new com.bumptech.glide.annotation.compiler.GlideAnnotationProcessor()]
    if (!task.call()) throw new RuntimeException("Glide's annotation processor failed")
    Files.delete(glideGen.resolve('com/valmera/projectsea/common/util/GlideRequests.java'))
    project.addCompileSourceRoot(glideGen.toString())
}

// ---- 3. aapt
def appManifest = base.resolve('src/main/AndroidManifest.xml')
def appPackage = (appManifest.toFile().text =~ /package="([^"]+)"/)[0][1]
def rPackages = Files.readAllLines(base.resolve('build/r-packages.txt'))
        .collect { it.trim() }.findAll { it && !it.startsWith('#') && it != appPackage }
def gen = target.resolve('generated-sources/r')
if (Files.exists(gen)) gen.toFile().deleteDir()
Files.createDirectories(gen)
project.addCompileSourceRoot(gen.toString())
def apk = target.resolve('resources.ap_')
def cmd = [project.properties['aapt'], 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', appManifest.toString(), '-I', project.properties['framework.res'],
           '-J', gen.toString(), '-F', apk.toString()]
def appRes = base.resolve('src/main/res')
if (Files.isDirectory(appRes)) cmd += ['-S', appRes.toString()]
resDirs.each { cmd += ['-S', it.toString()] }
def assets = base.resolve('src/main/assets')
if (Files.isDirectory(assets)) cmd += ['-A', assets.toString()]
def proc = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
def output = proc.inputStream.text
if (proc.waitFor() != 0) {
    log.error(output)
    throw new RuntimeException('aapt failed')
}
// Every other package's R holds the same ids: its classes extend the app's, so that one R.java
// carries the values (aapt's --extra-packages would write the whole file again for each).
def appR = gen.resolve(appPackage.replace('.', '/') + '/R.java').toFile()
appR.text = appR.text.replace('public static final class ', 'public static class ')
// android:lStar was dropped above (aapt 29 knows none); the libraries' colour-state code still reads
// its index, so it gets app:lStar's.
appR.text = appR.text.replaceAll(/public static final int ColorStateListItem_lStar = (\d+);/) { all, n ->
    "${all}\n        public static final int ColorStateListItem_android_lStar = ${n};"
}
def types = (appR.text =~ /public static class (\w+) \{/).collect { it[1] }
def extras = (rPackages + libPackages).unique() - appPackage
extras.each { pkg ->
    def r = gen.resolve(pkg.replace('.', '/') + '/R.java')
    Files.createDirectories(r.parent)
    r.toFile().text = "package ${pkg};\n\npublic final class R {\n" +
            types.collect { "    public static class ${it} extends ${appPackage}.R.${it} {}\n" }.join('') + '}\n'
}

// Robolectric's view of the resources: the apk that aapt made, the manifest, the assets.
def config = Paths.get(project.build.testOutputDirectory).resolve('com/android/tools/test_config.properties')
Files.createDirectories(config.parent)
config.toFile().text = """android_merged_manifest=${appManifest.toAbsolutePath()}
android_merged_assets=${assets.toAbsolutePath()}
android_resource_apk=${apk.toAbsolutePath()}
android_custom_package=${appPackage}
"""
log.info("aapt: R for ${extras.size() + 1} packages, ${resDirs.size()} library res folders")
