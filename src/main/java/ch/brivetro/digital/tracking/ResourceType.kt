/*
 * Resource kinds whose value strings are reported as resourceType.
 */
package ch.brivetro.digital.tracking

enum class ResourceType(val value: String) {
    VIDEO("video"),
    ARTICLE("article"),
    CATEGORY("category")
}
