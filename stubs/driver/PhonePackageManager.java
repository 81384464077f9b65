package driver;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The phone's package manager: Robolectric's, which reads an archive's package name but verifies no signature (it
 * answers no package for a signed archive when asked for its signatures). The phone then reads the archive's signers
 * from the file, as the system does for a JAR-signed package: every entry signed, and by the same certificate. The
 * installed app is signed with this app's release key (stubs/server/keys.p12, alias newdoctor), which the phone
 * holds as the installed app's signature (see {@link #release()}). Registered in robolectric.properties.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class PhonePackageManager extends ShadowApplicationPackageManager {

    @Implementation
    @Override
    protected PackageInfo getPackageArchiveInfo(String path, int flags) {
        PackageInfo p = super.getPackageArchiveInfo(path, flags);
        if (p != null || (flags & PackageManager.GET_SIGNATURES) == 0) {
            return p;
        }
        p = super.getPackageArchiveInfo(path, flags & ~PackageManager.GET_SIGNATURES);
        Certificate signer = p == null ? null : signer(path);
        if (signer == null) {
            return null;
        }
        try {
            p.signatures = new Signature[]{new Signature(signer.getEncoded())};
        } catch (GeneralSecurityException e) {
            return null;
        }
        return p;
    }

    /** The one certificate that signed every entry of the JAR-signed archive, or null (unsigned, altered, mixed). */
    private static Certificate signer(String path) {
        Certificate signer = null;
        try (JarFile jar = new JarFile(path, true)) {
            byte[] buf = new byte[8192];
            for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                JarEntry entry = e.nextElement();
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                try (InputStream in = jar.getInputStream(entry)) {
                    while (in.read(buf) != -1) {
                        // a JarFile checks an entry's digest once it is read to the end
                    }
                }
                Certificate[] c = entry.getCertificates();
                if (c == null || (signer != null && !signer.equals(c[0]))) {
                    return null;
                }
                signer = c[0];
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
        return signer;
    }

    /** The signature of this app's release key, which the installed app carries. */
    static Signature[] release() {
        char[] password = "newdoctor".toCharArray();
        try (InputStream in = PhonePackageManager.class.getResourceAsStream("/server/keys.p12")) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            return new Signature[]{new Signature(keys.getCertificate("newdoctor").getEncoded())};
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("no release key in server/keys.p12", e);
        }
    }
}
