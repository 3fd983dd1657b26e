/*
 * Declares an empty event type with no fields or methods.
 */
package com.evvevex.gerryqq;

class c_BBGameEvent {

}
