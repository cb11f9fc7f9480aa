package ch.scout24.components

/** Marker for the views of this component library. */
interface AS24Component
