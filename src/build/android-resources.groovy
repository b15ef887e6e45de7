/*
 * Android resource step for a plain Maven build (no Android SDK, no Gradle).
 * Run by gmavenplus-plugin (goal "execute", phase generate-sources); see pom.xml.
 *
 *  1. makes sure Debian's aapt and android-framework-res are installed (apt-get, as root);
 *  2. unpacks every resolved AAR (transitive ones included) to target/aars/, then points the
 *     Maven artifact at the AAR's classes.jar and marks it "added to class path", so the AAR's
 *     classes reach javac's compile class path and Surefire's test class path (this is also what
 *     puts androidx.test:monitor, which Robolectric brings as an AAR, on the test class path);
 *     jars under an AAR's libs/ are added next to it;
 *  3. writes the "merged" manifest (the app manifest with ${applicationId} and other placeholders
 *     replaced and a <uses-sdk> added when missing) to target/android/AndroidManifest.xml;
 *  4. runs aapt (v1) over src/main/res + every non-test AAR's res/ (and assets/), linked against
 *     framework-res.apk: R.java for the app package and each library package (and the packages in
 *     android.extraRPackages) into target/generated-sources/aapt, and target/android/resources.ap_;
 *  5. writes com/android/tools/test_config.properties (read by Robolectric's DefaultManifestFactory:
 *     android_merged_manifest, android_resource_apk, android_custom_package) as a test resource.
 *
 * Step 4 is skipped when nothing that feeds aapt changed since the last run (target/android/aapt.stamp).
 */
import java.security.MessageDigest
import java.util.zip.ZipFile
import org.apache.maven.artifact.Artifact
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource

def prop = { String name, String dflt -> (session.userProperties.getProperty(name) ?: project.properties.getProperty(name) ?: dflt).trim() }

File base = project.basedir
File target = new File(project.build.directory)
String aapt = prop('android.aapt', '/usr/bin/aapt')
File frameworkRes = new File(prop('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk'))
File manifestIn = new File(base, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File resDir = new File(base, prop('android.resDir', 'src/main/res'))
File assetsDir = new File(base, prop('android.assetsDir', 'src/main/assets'))
String minSdk = prop('android.minSdk', '21')
String targetSdk = prop('android.targetSdk', '29')
List<String> extraRPackages = prop('android.extraRPackages', '').split(/[\s,:]+/).findAll { it }

// Runs a command, streaming its output into Maven's log; fails the build on a non-zero exit.
def run = { List<String> cmd, Map<String, String> env = [:] ->
    def pb = new ProcessBuilder(cmd).redirectErrorStream(true)
    pb.environment().putAll(env)
    def p = pb.start()
    def out = new StringBuilder()
    p.inputStream.eachLine { line -> out.append(line).append('\n'); log.debug(line) }
    int rc = p.waitFor()
    if (rc != 0) {
        log.error(out.toString())
        throw new IllegalStateException("command failed (exit ${rc}): ${cmd.join(' ')}")
    }
    out.toString()
}

// ---- 1. Debian tools -------------------------------------------------------------------------
if (!new File(aapt).canExecute() || !frameworkRes.isFile()) {
    log.info('aapt or framework-res.apk missing: installing Debian packages aapt and android-framework-res')
    List<String> sudo = (['id', '-u'].execute().text.trim() == '0') ? [] : ['sudo', '-n']
    def env = [DEBIAN_FRONTEND: 'noninteractive']
    run(sudo + ['apt-get', 'update', '-q'], env)
    run(sudo + ['apt-get', 'install', '-y', '-q', '--no-install-recommends', 'aapt', 'android-framework-res'], env)
    if (!new File(aapt).canExecute() || !frameworkRes.isFile())
        throw new IllegalStateException("still missing after apt-get: ${aapt} / ${frameworkRes}")
}

// ---- 2. AARs ------------------------------------------------------------------------------------
def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            File f = new File(dest, e.name)
            if (!f.canonicalPath.startsWith(dest.canonicalPath + File.separator)) return // zip-slip guard
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            f.withOutputStream { os -> zf.getInputStream(e).withCloseable { is -> os << is } }
        }
    }
}

// aapt2 accepts <id name="x"/> in values files (e.g. androidx.savedstate 1.1.0); aapt v1 wants <item type="id" name="x"/>
def aapt1Compat = { File res ->
    res.listFiles()?.findAll { it.isDirectory() && it.name.startsWith('values') }?.each { File d ->
        d.listFiles()?.findAll { it.name.endsWith('.xml') }?.each { File f ->
            String t = f.getText('UTF-8')
            String u = t.replaceAll(/<id(\s[^>]*?)\s*\/>/, '<item type="id"$1/>')
                        .replaceAll(/<id(\s[^>]*?)>\s*<\/id>/, '<item type="id"$1/>')
            if (u != t) f.setText(u, 'UTF-8')
        }
    }
}

def jarHandler = new DefaultArtifactHandler('jar')   // extension jar, language java
jarHandler.addedToClasspath = true

File aarRoot = new File(target, 'aars')
List<Map> libs = []            // non-test AARs, in Maven's resolution order (dependents before dependencies)
Set<Artifact> extraJars = new LinkedHashSet<>()
Set<Artifact> all = new LinkedHashSet<>(project.artifacts)  // the mojo requires test resolution: all scopes
all.findAll { it.type == 'aar' }.each { Artifact a ->
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.baseVersion}${a.classifier ? '-' + a.classifier : ''}")
    File stamp = new File(dir, '.unpacked-from')
    String stampText = "2 ${a.file.absolutePath}"   // bump the number when the unpack step changes
    if (a.file.name.endsWith('.aar')) {
        if (!stamp.isFile() || stamp.text != stampText || stamp.lastModified() < a.file.lastModified()) {
            dir.deleteDir(); dir.mkdirs()
            unzip(a.file, dir)
            aapt1Compat(new File(dir, 'res'))
            stamp.text = stampText
        }
        File classes = new File(dir, 'classes.jar')
        if (!classes.isFile()) { // an AAR without code: give Maven an empty jar
            new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
        }
        a.file = classes
        a.artifactHandler = jarHandler
    }
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { File j ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}__libs__${j.name - '.jar'}", a.versionRange ?: a.version,
                a.scope, 'jar', null, jarHandler)
        x.file = j
        x.resolved = true
        x.dependencyTrail = a.dependencyTrail
        extraJars << x
    }
    if (a.scope != Artifact.SCOPE_TEST) {
        File manifest = new File(dir, 'AndroidManifest.xml')
        String pkg = manifest.isFile() ?
                javax.xml.parsers.DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().parse(manifest).documentElement.getAttribute('package') : ''
        File res = new File(dir, 'res')
        boolean hasRes = res.isDirectory() && res.listFiles().any { it.isDirectory() && it.list().length > 0 }
        File rtxt = new File(dir, 'R.txt')
        boolean needsR = hasRes || (rtxt.isFile() && rtxt.length() > 0)
        File assets = new File(dir, 'assets')
        libs << [id: "${a.groupId}:${a.artifactId}:${a.baseVersion}", pkg: pkg, res: hasRes ? res : null, needsR: needsR,
                 assets: assets.isDirectory() && assets.list().length > 0 ? assets : null]
    }
}
if (extraJars) {
    all.addAll(extraJars)
    project.resolvedArtifacts = all
}
log.info("android: ${all.count { it.type == 'aar' }} AARs on the class path (${libs.size()} non-test), ${extraJars.size()} libs/ jars")

// ---- 3. manifest -----------------------------------------------------------------------------------
// Not a full manifest merge: library manifests' components are not copied in (declare in the app
// manifest what the tests need). ${applicationId} becomes the package; ${x} becomes the value of the
// Maven property android.placeholder.x when one is set (Gradle's manifestPlaceholders).
String manifestText = manifestIn.getText('UTF-8')
String appPackage = prop('android.package', '') ?:
        (manifestText =~ /(?s)<manifest\b[^>]*?\bpackage\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
if (!appPackage) throw new IllegalStateException("no package attribute in ${manifestIn} and no android.package property")
String merged = manifestText
if (!(merged =~ /(?s)<manifest\b[^>]*?\bpackage\s*=/).find()) {   // AGP 7+ style: namespace lives in the build file
    merged = merged.replaceFirst(/<manifest\b/, '<manifest package="' + appPackage + '"')
}
merged = merged.replaceAll(/\$\{([A-Za-z0-9_.]+)\}/) { String whole, String key ->
    String v = key == 'applicationId' ? appPackage : prop('android.placeholder.' + key, '')
    if (!v) { log.warn("android: manifest placeholder \${${key}} has no android.placeholder.${key} property"); return whole }
    v   // Groovy quotes a closure's replacement itself
}
if (!(merged =~ /<uses-sdk\b/).find()) {
    merged = merged.replaceFirst(/(?s)(<manifest\b[^>]*?>)/,
            '$1' + "\n    <uses-sdk android:minSdkVersion=\"${minSdk}\" android:targetSdkVersion=\"${targetSdk}\" />")
}
File androidOut = new File(target, 'android'); androidOut.mkdirs()
File mergedManifest = new File(androidOut, 'AndroidManifest.xml')
if (!mergedManifest.isFile() || mergedManifest.getText('UTF-8') != merged) mergedManifest.setText(merged, 'UTF-8')

// ---- 4. aapt -------------------------------------------------------------------------------------
File genDir = new File(target, 'generated-sources/aapt')
File apk = new File(androidOut, 'resources.ap_')
List<String> extraPackages = (libs.findAll { it.needsR && it.pkg }*.pkg + extraRPackages)
        .findAll { it != appPackage }.unique()
List<File> resDirs = ([resDir.isDirectory() ? resDir : null] + libs*.res).findAll { it != null }       // first one wins
List<File> assetDirs = ([assetsDir.isDirectory() ? assetsDir : null] + libs*.assets).findAll { it != null } // first one wins
List<String> cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
        '-M', mergedManifest.path, '-I', frameworkRes.path,
        '--min-sdk-version', minSdk, '--target-sdk-version', targetSdk]
resDirs.each { cmd += ['-S', it.path] }
assetDirs.each { cmd += ['-A', it.path] }
if (extraPackages) cmd += ['--extra-packages', extraPackages.join(':')]
cmd += ['-J', genDir.path, '-F', apk.path, '--output-text-symbols', androidOut.path]

def md = MessageDigest.getInstance('SHA-256')
md.update(cmd.join('\u0000').bytes)
md.update(mergedManifest.bytes)
(resDirs + assetDirs).each { File d ->
    d.eachFileRecurse(groovy.io.FileType.FILES) { f -> md.update("${f.path}|${f.length()}|${f.lastModified()}\n".bytes) }
}
String fingerprint = md.digest().encodeHex().toString()
File aaptStamp = new File(androidOut, 'aapt.stamp')
if (aaptStamp.isFile() && aaptStamp.text == fingerprint && apk.isFile() && genDir.isDirectory()) {
    log.info('android: resources unchanged, aapt skipped')
} else {
    genDir.deleteDir(); genDir.mkdirs(); apk.delete()
    log.info("android: aapt over ${resDirs.size()} res dirs, R for ${appPackage} + ${extraPackages.size()} extra packages")
    log.debug(cmd.join(' '))
    new File(androidOut, 'aapt-command.txt').text = cmd.collect { it.contains(' ') ? "'${it}'" : it }.join(' ') + '\n'
    long t0 = System.currentTimeMillis()
    run(cmd)
    log.info("android: aapt took ${System.currentTimeMillis() - t0} ms")
    aaptStamp.text = fingerprint
}
project.addCompileSourceRoot(genDir.path)
project.addCompileSourceRoot(new File(base, 'stubs').path)

// ---- 5. Robolectric's build-system properties -------------------------------------------------------
File testRes = new File(target, 'generated-test-resources/android')
File cfg = new File(testRes, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
String cfgText = """\
# written by src/build/android-resources.groovy; read by Robolectric's DefaultManifestFactory
android_merged_manifest=${mergedManifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPackage}
"""
if (!cfg.isFile() || cfg.text != cfgText) cfg.text = cfgText
if (!project.build.testResources.any { it.directory == testRes.path }) {
    def r = new Resource(); r.directory = testRes.path
    project.addTestResource(r)
}
