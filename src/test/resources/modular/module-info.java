/**
 * Declares a module named sample with no requires or exports.
 */
module sample {
}
