/*
 * Empty implementation with an injectable no-argument constructor.
 */
package ch.welnezo.shared.services

import javax.inject.Inject

class As24NetworkManagerImpl @Inject constructor() : As24NetworkManager
