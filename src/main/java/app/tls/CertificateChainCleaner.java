/*
 * Groups CA certificates by subject name at construction; for a given certificate it tries those
 * whose subject equals its issuer name and returns the first whose public key verifies its
 * signature. Equality and hashing follow the subject map alone.
 */
package app.tls;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import k7.j_2;

/**
 * Trusted CA certificates, looked up by subject to find the certificate that signed a given one.
 */
public final class CertificateChainCleaner implements ChainCleaner {

    // The certificates are indexed by subject.
    public final LinkedHashMap certificatesBySubject;

    public CertificateChainCleaner(X509Certificate... caCerts) {
        j_2.e("caCerts", caCerts);
        // Insertion order is kept, so candidates are tried in the order they were passed; an equal
        // certificate passed twice ends up once in its subject's set.
        LinkedHashMap map = new LinkedHashMap();
        for (X509Certificate certificate : caCerts) {
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            Object subjectCerts = map.get(subjectX500Principal);
            if (subjectCerts == null) {
                subjectCerts = new LinkedHashSet();
                map.put(subjectX500Principal, subjectCerts);
            }
            ((Set) subjectCerts).add(certificate);
        }
        this.certificatesBySubject = map;
    }

    @Override // app.tls.ChainCleaner
    public final X509Certificate findIssuerCertificate(X509Certificate certificate) {
        Object issuer = null;
        X500Principal issuerX500Principal = certificate.getIssuerX500Principal();
        Set set = (Set) this.certificatesBySubject.get(issuerX500Principal);
        // No certificate has the issuer's name as its subject, so null is returned without any
        // signature check.
        if (set == null) {
            return null;
        }
        Iterator it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            try {
                // verify throws when the signature does not match this key; with two candidates
                // where only the second key matches, the second is returned.
                certificate.verify(((X509Certificate) next).getPublicKey());
                issuer = next;
                break;
            } catch (Exception e) {
                // Not signed by this candidate; try the next one.
            }
        }
        // Still null if every candidate failed verification.
        return (X509Certificate) issuer;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Map equality ignores insertion order, so two instances built from the same certificates
        // in a different order are equal.
        return (obj instanceof CertificateChainCleaner) && j_2.a(((CertificateChainCleaner) obj).certificatesBySubject, this.certificatesBySubject);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.certificatesBySubject.hashCode();
    }
}
