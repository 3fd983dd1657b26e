/*
 * Declares no members, so it serves only as a type for classes to implement.
 */
package com.evvevex.gerryqq;

interface c_IFont
{
}
