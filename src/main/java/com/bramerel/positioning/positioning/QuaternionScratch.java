package com.bramerel.positioning.positioning;

/**
 * Working space a quaternion carries for its calculations (none of them needs any yet).
 */
public class QuaternionScratch {
}
