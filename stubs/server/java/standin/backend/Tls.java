// Stand-in for the app's backend (see BackendServer): the TLS identity of the stand-in. At start it
// makes a server certificate for the app's host names, signed by a certificate authority that it
// writes into the trust store the JVM is told to use (-Djavax.net.ssl.trustStore), so the app's
// https URLs reach the stand-in unchanged. The authority is made once and kept beside the trust
// store (FILE.authority.p12), so that clients made before a later start (another test, another
// class loader) still trust the server.
package standin.backend;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.ExtensionsGenerator;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;

final class Tls {
    static final String TRUST_STORE_PASSWORD = "changeit";
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static Tls instance;
    private static List<String> instanceNames;

    final X509Certificate authority;
    final X509Certificate server;
    private final PrivateKey serverKey;

    private Tls(List<String> hostNames) throws GeneralSecurityException, IOException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048, new SecureRandom());
        X500Name authorityName = new X500Name("CN=Backend stand-in authority");
        String trustStore = System.getProperty("javax.net.ssl.trustStore", "");
        Path authorityFile = trustStore.isEmpty() ? null : Paths.get(trustStore + ".authority.p12").toAbsolutePath();
        char[] password = TRUST_STORE_PASSWORD.toCharArray();
        KeyStore kept;
        if (authorityFile == null) {
            kept = makeAuthority(generator, authorityName, password);
        } else {
            if (!Files.isRegularFile(authorityFile)) {
                // made once; when two JVMs race, the one that moves its file in first wins
                Files.createDirectories(authorityFile.getParent());
                Path temporary = Files.createTempFile(authorityFile.getParent(), "authority", ".tmp");
                try (OutputStream out = Files.newOutputStream(temporary)) {
                    makeAuthority(generator, authorityName, password).store(out, password);
                }
                try {
                    // Files.move without REPLACE_EXISTING throws when another JVM has already
                    // placed the authority file, so this JVM's newly made authority is dropped,
                    // and the file's authority is the one loaded just below.
                    Files.move(temporary, authorityFile);
                } catch (IOException taken) {
                    Files.deleteIfExists(temporary);
                }
            }
            kept = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(authorityFile)) {
                kept.load(in, password);
            }
        }
        PrivateKey authorityKey = (PrivateKey) kept.getKey("authority", password);
        authority = (X509Certificate) kept.getCertificate("authority");
        KeyPair serverKeys = generator.generateKeyPair();

        GeneralName[] names = new GeneralName[hostNames.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = new GeneralName(GeneralName.dNSName, hostNames.get(i));
        }
        ExtensionsGenerator serverExtensions = new ExtensionsGenerator();
        serverExtensions.addExtension(Extension.basicConstraints, true, new BasicConstraints(false));
        serverExtensions.addExtension(Extension.keyUsage, true,
                new KeyUsage(KeyUsage.digitalSignature | KeyUsage.keyEncipherment));
        serverExtensions.addExtension(Extension.extendedKeyUsage, false,
                new ExtendedKeyUsage(KeyPurposeId.id_kp_serverAuth));
        serverExtensions.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(names));
        server = sign(authorityName, new X500Name("CN=" + hostNames.get(0)), serverKeys.getPublic().getEncoded(),
                serverExtensions, authorityKey, 365);
        serverKey = serverKeys.getPrivate();
    }

    private static KeyStore makeAuthority(KeyPairGenerator generator, X500Name name, char[] password)
            throws GeneralSecurityException, IOException {
        KeyPair keys = generator.generateKeyPair();
        ExtensionsGenerator extensions = new ExtensionsGenerator();
        extensions.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        extensions.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign));
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("authority", keys.getPrivate(), password, new Certificate[]{
                sign(name, name, keys.getPublic().getEncoded(), extensions, keys.getPrivate(), 3650)});
        return store;
    }

    /** The identity for these names, made on the first call. */
    static synchronized Tls forNames(List<String> hostNames) throws GeneralSecurityException, IOException {
        // A new identity is built whenever the host list differs from the last one (by
        // List.equals, so order counts), not only on the first call; the trust store is rewritten
        // each time, and once the authority file exists every rebuild reuses that same authority.
        if (instance == null || !instanceNames.equals(hostNames)) {
            instance = new Tls(hostNames);
            instanceNames = hostNames;
            instance.writeTrustStore();
        }
        return instance;
    }

    private static X509Certificate sign(X500Name issuer, X500Name subject, byte[] publicKey,
            ExtensionsGenerator extensions, PrivateKey issuerKey, int days) throws GeneralSecurityException, IOException {
        long now = System.currentTimeMillis();
        AlgorithmIdentifier algorithm =
                new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
        V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
        tbs.setSerialNumber(new ASN1Integer(new BigInteger(64, new SecureRandom())));
        tbs.setIssuer(issuer);
        tbs.setSubject(subject);
        tbs.setStartDate(new Time(new Date(now - DAY)));
        tbs.setEndDate(new Time(new Date(now + days * DAY)));
        tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(publicKey));
        tbs.setSignature(algorithm);
        tbs.setExtensions(extensions.generate());
        TBSCertificate certificate = tbs.generateTBSCertificate();

        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(issuerKey);
        signature.update(certificate.getEncoded(ASN1Encoding.DER));
        ASN1EncodableVector signed = new ASN1EncodableVector();
        signed.add(certificate);
        signed.add(algorithm);
        signed.add(new DERBitString(signature.sign()));
        byte[] der = new DERSequence(signed).getEncoded(ASN1Encoding.DER);
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(der));
    }

    SSLContext serverContext() throws GeneralSecurityException, IOException {
        // The first provider's TLS, as the clients of this JVM use it (under Robolectric that is
        // Conscrypt, and the JDK's own TLS does not start beside it).
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(null, null);
        char[] password = TRUST_STORE_PASSWORD.toCharArray();
        keys.setKeyEntry("server", serverKey, password, new Certificate[]{server, authority});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
    }

    /** Writes the authority to the file -Djavax.net.ssl.trustStore names, when it is set. */
    private void writeTrustStore() throws GeneralSecurityException, IOException {
        String file = System.getProperty("javax.net.ssl.trustStore");
        if (file == null || file.isEmpty()) {
            return;
        }
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("backend-stand-in", authority);
        Path path = Paths.get(file).toAbsolutePath();
        Files.createDirectories(path.getParent());
        Path temporary = Files.createTempFile(path.getParent(), "truststore", ".tmp");
        try (OutputStream out = Files.newOutputStream(temporary)) {
            trust.store(out, TRUST_STORE_PASSWORD.toCharArray());
        }
        Files.move(temporary, path, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }
}
