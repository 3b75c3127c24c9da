// Stand-in for io.github.osipxd:security-crypto-datastore's encryption options (see
// EncryptedDataStoreFactory.kt): the served preferences library passes an empty block for them.
package io.github.osipxd.security.crypto

class EncryptedDataStoreOptions
