/*
 * Two storage kinds, advertising and analytics, with no data attached.
 */
package model;

public enum StorageType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
