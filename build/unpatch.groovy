// Runs in process-classes, after the compilers of the main code: deletes the patched Context and
// ContextWrapper that build/prepare.groovy (2b) put in the output folder, so tests compile and run
// against android-all as it is.
import java.nio.file.Files
import java.nio.file.Paths

def classesDir = Paths.get(project.build.outputDirectory)
['android/content/Context.class', 'android/content/ContextWrapper.class'].each {
    Files.deleteIfExists(classesDir.resolve(it))
}
